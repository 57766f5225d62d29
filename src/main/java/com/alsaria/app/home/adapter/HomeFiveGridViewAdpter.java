/*
 * Turns a shared category list into one grid page, with each cell showing its bean's name.
 */
package com.alsaria.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.home.bean.HomeProductClassifyItemBean;

import java.util.List;

/**
 * One page of the category grid: the items pageIndex * pageSize onwards, at most pageSize.
 */
public class HomeFiveGridViewAdpter extends BaseAdapter {
    private Context context;
    private List<HomeProductClassifyItemBean> dataList;
    private int pageIndex;
    private int pageSize;

    public HomeFiveGridViewAdpter(Context context, List<HomeProductClassifyItemBean> dataList, int pageIndex, int pageSize) {
        this.context = context;
        this.dataList = dataList;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // The last page may be partial; with 12 items and pageSize 8, page 0 has 8 cells and page
        // 1 has min(8, 4) = 4.
        return Math.min(pageSize, dataList.size() - pageIndex * pageSize);
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(pageIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the whole list, not in this page.
        return pageIndex * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no cell can be reused; the layout's root must be a TextView for
            // the cast below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_gongge, parent, false);
        }
        ((TextView) convertView).setText("" + ((HomeProductClassifyItemBean) getItem(position)).name);
        return convertView;
    }
}
