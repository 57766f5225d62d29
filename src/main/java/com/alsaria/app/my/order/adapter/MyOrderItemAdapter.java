/*
 * Lists the goods lines of one order inside a ListView, and MyOrderRecyclerViewAdapter builds one
 * of these per order row from that order's line list. Each row shows a thumbnail loaded through
 * GlideHelper, the name, "price X quantity" and the specification strings, with views reused via
 * an ItemViewTag kept in the row's tag. The list-editing methods change mlist and call
 * notifyDataSetChanged.
 */
package com.alsaria.app.my.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.customview.imagview.RoundCornerImageView;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.my.order.bean.OrderItemBean;
import com.alsaria.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MyOrderItemAdapter extends BaseAdapter {
    private Context context;
    private List<OrderItemBean.OrderitemListBean> mlist = new ArrayList<>();

    public MyOrderItemAdapter(Activity context) {
        this.context = context;
        mlist = new ArrayList<OrderItemBean.OrderitemListBean>();
    }

    public MyOrderItemAdapter(Context context, List<OrderItemBean.OrderitemListBean> mlist) {
        this.context = context;
        // A null list is swapped for an empty one so getCount and getView can call size and get
        // without a null check; a non-null list is shared, not copied.
        if (mlist==null){
            this.mlist = new ArrayList<>();
        }else {
            this.mlist = mlist;
        }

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
     * @param position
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
     * @param list
     */
    public void addAllData(List<OrderItemBean.OrderitemListBean> list) {
        if (list != null) {
            mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加单个的数据
     *
     * @param item
     */
    public void addItemData(OrderItemBean.OrderitemListBean item) {
        if (item != null && mlist != null) {
            mlist.add(item);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return mlist.size();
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
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_order_item, null);
            itemViewTag.iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            itemViewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemViewTag.tv_jieshao = (TextView) convertView.findViewById(R.id.tv_jieshao);
            itemViewTag.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }

        // Every shown field is set on each call, including when a recycled row arrives, so no text
        // or image from the row's previous item is left behind.
        GlideHelper.showImageView(context,mlist.get(position).thumbnail,itemViewTag.iv_);
        // Prefixing "" turns the name into a String; a null name would show as the word null.
        itemViewTag.tv_name.setText(""+mlist.get(position).name);
        // For a line with price 12.5 and quantity 2 this reads "12.5 X 2".
        itemViewTag.tv_price.setText(mlist.get(position).price+" X "+mlist.get(position).quantity);

        // Starting from an empty string means a line without specifications clears any text a
        // recycled row might still show.
        String jie="";
        if(mlist.get(position).specifications!=null) {
            // specifications holds a JSON array of strings, and each element is appended followed
            // by one space, so ["Red","XL"] becomes "Red XL " with a trailing space.
            List<String> specification= JsonUtil.jsonToList(mlist.get(position).specifications,String.class);
            for (int i=0;i<specification.size();i++){
                jie=jie+specification.get(i)+" ";
            }
        }
        itemViewTag.tv_jieshao.setText(jie);

        return convertView;
    }

    class ItemViewTag {
        protected RoundCornerImageView iv_;
        protected TextView tv_name;
        protected TextView tv_jieshao;
        protected TextView tv_price;
    }
}
