/*
 * Backs a list view of map search results: the adapter holds IndustryMapItemBean rows in mlist,
 * and every mutator changes that list and then calls notifyDataSetChanged so the view redraws.
 * getView inflates a row only when no recycled view is given and caches its three TextViews in an
 * ItemViewTag stored as the view's tag. It then fills them with a one-based number (position 0
 * shows 1), the company name and the address.
 */
package com.alsaria.app.my.map.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.my.map.bean.IndustryMapItemBean;

import java.util.ArrayList;
import java.util.List;

public class MapSearchAdapter extends BaseAdapter {

    private Activity context;
    private List<IndustryMapItemBean> mlist = new ArrayList<>();


    public MapSearchAdapter(Activity context) {
        this.context = context;
        mlist = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later clear and add calls change that
     * same list; a null list leaves mlist null.
     */
    public MapSearchAdapter(Activity context, List<IndustryMapItemBean> list) {
        this.context = context;
        mlist = list;
    }

    /**
     * 清除所有Item
     */
    public void clear() {
        if (mlist != null) {
            mlist.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 移除一条
     *
     * @param position
     */
    public void removeItemPosition(int position) {
        if (mlist != null) {
            // List.remove throws IndexOutOfBoundsException unless 0 <= position < getCount().
            mlist.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加所有
     *
     * @param list
     */
    public void addAllData(List<IndustryMapItemBean> list) {
        if (list != null) {
            mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加一条
     *
     * @param bean
     */
    public void addItemData(IndustryMapItemBean bean) {
        if (bean == null || mlist == null)
            return;
        mlist.add(bean);
        notifyDataSetChanged();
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
        // Ids are just positions, so an item's id shifts when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag;

        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_map_search, null);
            itemViewTag.tv_nubmer = (TextView) convertView.findViewById(R.id.tv_nubmer);
            itemViewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemViewTag.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            convertView.setTag(itemViewTag);// 构造标签
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }

        // 数据
        itemViewTag.tv_nubmer.setText("" + ( position + 1 ));
        // Concatenating with an empty string shows a null name or address as the text null instead
        // of throwing.
        itemViewTag.tv_name.setText("" + mlist.get(position).company_name);
        itemViewTag.tv_address.setText("" + mlist.get(position).company_address);

        return convertView;
    }

    class ItemViewTag {
        protected TextView tv_nubmer;

        protected TextView tv_name;

        protected TextView tv_address;
    }

}
