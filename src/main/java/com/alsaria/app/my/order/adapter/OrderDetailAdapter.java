/*
 * Backs a ListView of goods rows inflated from the order-detail item layout, holding strings in
 * mlist that clear, removeItemPosition, addAllData and addItemData edit before calling
 * notifyDataSetChanged. The list draws the fixed number of rows returned by getCount, whatever
 * mlist holds. getView inflates or reuses each row and caches its image and three text views in an
 * ItemViewTag, setting no content in them.
 */
package com.alsaria.app.my.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.customview.imagview.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {
    private Activity context;
    private List<String> mlist = new ArrayList<>();

    public OrderDetailAdapter(Activity context) {
        this.context = context;
        mlist = new ArrayList<String>();
    }

    /**
     * The list is stored as given, so a null argument leaves mlist null, and then clear,
     * removeItemPosition and addItemData skip their work.
     */
    public OrderDetailAdapter(Activity context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    /**
     * 清空（清除）数据
     */
    public void clear() {
        if (mlist != null) {
            mlist.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 删除指定position位置的item数据
     *
     */
    public void removeItemPosition(int position) {
        if (mlist != null) {
            mlist.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     *
     */
    public void addAllData(List<String> list) {
        // Only the incoming list is null-checked; its items are appended in order after any
        // existing ones, duplicates included.
        if (list != null) {
            mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加单个的数据
     *
     */
    public void addItemData(String item) {
        // Null items are ignored, so this method never adds a null entry to the list.
        if (item != null && mlist != null) {
            mlist.add(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewTag itemViewTag = null;
        // New rows are inflated once and their views looked up once; a recycled row brings its
        // ItemViewTag back through getTag.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_detail, null);
            itemViewTag.iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            itemViewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemViewTag.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            itemViewTag.tv_jieshao = (TextView) convertView.findViewById(R.id.tv_jieshao);

            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }

        return convertView;
    }

    class ItemViewTag {
        protected RoundCornerImageView iv_;
        protected TextView tv_name;
        protected TextView tv_price;
        protected TextView tv_jieshao;
    }
}
