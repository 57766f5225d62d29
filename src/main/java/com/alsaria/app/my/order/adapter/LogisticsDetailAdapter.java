/*
 * Backs a ListView with rows inflated from the logistics-detail layout, holding text entries in
 * mlist that callers edit through clear, removeItemPosition, addAllData and addItemData, each of
 * which calls notifyDataSetChanged so the list redraws. The row count the list asks for is the
 * fixed value from getCount, not the size of mlist. getView reuses recycled rows through an
 * ItemViewTag stored as the view's tag and sets no text or image in them.
 */
package com.alsaria.app.my.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsaria.app.R;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailAdapter extends BaseAdapter {
    private Activity context;
    private List<String> mlist = new ArrayList<>();

    public LogisticsDetailAdapter(Activity context) {
        this.context = context;
        mlist = new ArrayList<String>();
    }

    /**
     * The given list is kept by reference, not copied, so later edits through this adapter change
     * the caller's list, and a null argument leaves mlist null.
     */
    public LogisticsDetailAdapter(Activity context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    /**
     * 清空（清除）数据
     */
    public void clear() {
        // A null mlist makes this a no-op, so no redraw is requested.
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
            // List.remove(int) throws IndexOutOfBoundsException for a position outside 0..size-1,
            // before any redraw is requested.
            mlist.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     *
     */
    public void addAllData(List<String> list) {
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
        // A null convertView means no recycled row is available, so a new one is inflated, its
        // four child views are looked up once and parked in the tag so later reuse skips
        // findViewById.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistics_detail, null);
            itemViewTag.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            itemViewTag.iv_up = (ImageView) convertView.findViewById(R.id.iv_up);
            itemViewTag.iv_down = (ImageView) convertView.findViewById(R.id.iv_down);
            itemViewTag.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }

        return convertView;
    }

    class ItemViewTag {
        protected TextView tv_time;
        protected ImageView iv_up;
        protected ImageView iv_down;
        protected TextView tv_content;
    }
}
