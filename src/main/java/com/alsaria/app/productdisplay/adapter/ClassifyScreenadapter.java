/*
 * Shows product classification names in a list adapter and lets one of them be marked as selected.
 * Each row's text view carries a boolean tag for its checked state. A click flips that tag and
 * reports the choice to an ICheckItem listener. The highlighted look comes only from checkId, so
 * selection takes a round trip: click, callback, setCheckId, redraw.
 */
package com.alsaria.app.productdisplay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.home.bean.HomeProductClassifyItemBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyScreenadapter extends BaseAdapter {

    /**
     * Row holder stored as the convertView's tag, so recycled rows skip the findViewById lookup.
     */
    class ItemViewTag {
        protected TextView cb_item;
    }

    private List<HomeProductClassifyItemBean> mlist = new ArrayList<HomeProductClassifyItemBean>();
    private Activity context;
    /**
     * Id of the highlighted item. -1 is also the id the click listener sends to deselect, so
     * passing it to setCheckId clears the highlight unless some item's id is -1.
     */
    private int checkId = -1;

    public ClassifyScreenadapter(Activity context) {
        this.context = context;
        this.mlist = new ArrayList<HomeProductClassifyItemBean>();
    }

    /**
     * The adapter works on the caller's list itself, so later add and remove calls change that
     * list too.
     */
    public ClassifyScreenadapter(Activity context, List<HomeProductClassifyItemBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public void clear() {
        if (mlist != null) {
            mlist.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Takes an index, not an item; List.remove throws for an index outside 0..size-1.
     */
    public void removeItemPosition(int position) {
        if (mlist != null) {
            mlist.remove(position);
            notifyDataSetChanged();
        }
    }

    public void addAllData(List<HomeProductClassifyItemBean> list) {
        if (list != null) {
            mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addItemData(HomeProductClassifyItemBean item) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag;
        // A null convertView means no row is being recycled, so a new one is inflated and its
        // holder attached.
        if (null == convertView) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_classify_screen, null);
            itemViewTag.cb_item = (TextView) convertView.findViewById(R.id.cb_item);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // String concatenation turns a null name into the text "null".
        itemViewTag.cb_item.setText("" + mlist.get(position).name);
        // the item's tag records whether it is currently checked
        if (checkId == mlist.get(position).id) {
            itemViewTag.cb_item.setTag(true);
            itemViewTag.cb_item.setBackgroundResource(R.drawable.shape_resetpassword_submit_bg);
            itemViewTag.cb_item.setTextColor(context.getResources().getColor(R.color.color_white));
        } else {
            itemViewTag.cb_item.setTag(false);
            itemViewTag.cb_item.setBackgroundResource(R.drawable.shape_display_search_bg);
            itemViewTag.cb_item.setTextColor(context.getResources().getColor(R.color.color_3E5481));
        }

        final ItemViewTag tag = itemViewTag;
        // A new listener is set on every bind so it captures this row's position rather than the
        // one the recycled view showed before.
        tag.cb_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != iCheckItem) {
                    // Clicking a checked item sends (-1, -1) to mean "deselect". Colours only
                    // change when the caller calls setCheckId, because the listener updates
                    // just the tag.
                    if ((boolean) (tag.cb_item.getTag())) {
                        tag.cb_item.setTag(false);
                        iCheckItem.CheckItem(-1, -1);
                    } else {
                        tag.cb_item.setTag(true);
                        iCheckItem.CheckItem(position, mlist.get(position).id);
                    }
                }
            }
        });
        return convertView;
    }


    /**
     * Redraws every row, so only the item with this id is highlighted; for example, setCheckId(7)
     * colours the row whose id is 7 and resets the others.
     */
    public void setCheckId(int id) {
        checkId = id;
        notifyDataSetChanged();
    }


    /**
     * Receives the position and id of a clicked item, or (-1, -1) when a checked item is clicked
     * again.
     */
    public interface ICheckItem {
        void CheckItem(int position, int id);
    }

    private ICheckItem iCheckItem;

    public void setICheckItem(ICheckItem iCheckItem) {
        this.iCheckItem = iCheckItem;
    }
}
