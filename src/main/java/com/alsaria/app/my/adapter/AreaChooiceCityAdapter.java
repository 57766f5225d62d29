/*
 * Lists child areas for a chooser, one row per AreaChildItemBean showing its name, with the same
 * row layout as AreaChooiceAdapter. The mutators edit the backing list and refresh the list view.
 * getView inflates a row or reuses one through a tag holder.
 */
package com.alsaria.app.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.my.bean.AreaChildItemBean;

import java.util.ArrayList;
import java.util.List;

public class AreaChooiceCityAdapter extends BaseAdapter {
    private List<AreaChildItemBean> mlist = new ArrayList<>();
    private Activity context;

    public AreaChooiceCityAdapter(Activity context) {
        this.context = context;
        mlist = new ArrayList<>();
    }

    /**
     * The caller's list is stored without a copy, so both sides see the same entries.
     */
    public AreaChooiceCityAdapter(Activity context, List<AreaChildItemBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    //清空
    public void clear() {
        if (mlist != null) {
            mlist.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 删除某个item
     *
     * @param position
     */
    public void removeItemPosition(int position) {
        // remove(int) removes by index; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        if (mlist != null) {
            mlist.remove(position);
            notifyDataSetChanged();
        }
    }

    public void addAllData(List<AreaChildItemBean> list) {
        // A null list is skipped and no refresh is sent.
        if (list != null) {
            mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    //添加某个ITEM
    public void addItemData(AreaChildItemBean item) {
        if (item == null || mlist == null) return;
        mlist.add(item);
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
        // The position doubles as the id, so ids shift when earlier rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemViewTag itemViewTag;
        // Only a new row is inflated and searched for its text view; a recycled one supplies its
        // holder from the tag.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_area_chooice, null);
            itemViewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);

            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // The empty-string concatenation shows a null name as the text null.
        itemViewTag.tv_name.setText("" + mlist.get(position).name);
        return convertView;
    }

    class ItemViewTag {
        protected TextView tv_name;
    }
}
