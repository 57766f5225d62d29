/*
 * Lists express delivery options, showing each ResultBean's name and description with a check box,
 * and tracks one selected row. The single selection lives in checkPosition: setCheckPosition
 * stores it and triggers a full redraw, and getView compares each row's position to it. The
 * mutators edit mlist in place and call notifyDataSetChanged so the list view re-reads getCount.
 */
package com.alsaria.app.goods.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.goods.bean.ChooiceExpressageTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择快递类型
 */
public class ChooiceExpressageTypeAdapter extends BaseAdapter {
    private Activity context;
    private List<ChooiceExpressageTypeBean.ResultBean> mlist = new ArrayList<>();
    /**
     * Index of the checked row; -1 matches no position because rows start at 0, so initially no
     * box is checked. It is public, so writing it directly skips the redraw that setCheckPosition
     * performs.
     */
    public int checkPosition = -1;

    public ChooiceExpressageTypeAdapter(Activity context) {
        this.context = context;
        this.mlist = new ArrayList<>();
    }

    public ChooiceExpressageTypeAdapter(Activity context, List<ChooiceExpressageTypeBean.ResultBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    /**
     * 清空
     */
    public void clear() {
        if (null != this.mlist) {
            this.mlist.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * 删除某个元素
     *
     * @param position
     */
    public void removeItemPosition(int position) {
        if (null != this.mlist) {
            // A position outside the list throws IndexOutOfBoundsException. checkPosition is not
            // shifted, so after a removal it still refers to the old index number.
            this.mlist.remove(position);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 更新数据
     *
     * @param list
     */
    public void addAllData(List<ChooiceExpressageTypeBean.ResultBean> list) {
        if (null != list) {
            this.mlist.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 更新某个数据
     *
     * @param item
     */
    public void addItemData(ChooiceExpressageTypeBean.ResultBean item) {
        if (null != item && null != this.mlist) {
            this.mlist.add(item);
            this.notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag;
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chooice_expressage_type, null);
            itemViewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemViewTag.tv_explain = (TextView) convertView.findViewById(R.id.tv_explain);
            itemViewTag.cb_item = (CheckBox) convertView.findViewById(R.id.cb_item);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // Concatenating with an empty string turns a null name or description into the text "null"
        // rather than passing null to setText.
        itemViewTag.tv_name.setText(mlist.get(position).name + "");
        itemViewTag.tv_explain.setText(mlist.get(position).description + "");
        // Both branches set the box explicitly, because a recycled view keeps the checked state of
        // whichever row it showed before.
        if (checkPosition == position) {
            itemViewTag.cb_item.setChecked(true);
        } else {
            itemViewTag.cb_item.setChecked(false);
        }
        return convertView;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }


    class ItemViewTag {
        protected TextView tv_name;
        protected TextView tv_explain;
        protected CheckBox cb_item;

    }


}
