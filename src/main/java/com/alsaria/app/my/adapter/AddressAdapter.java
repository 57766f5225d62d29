/*
 * Backs a ListView of address rows with a list of strings. The mutators change the list and call
 * notifyDataSetChanged so the list view queries getCount and getView again. getView inflates a row
 * or reuses one through a holder stored as the view's tag, then sets click listeners on its edit
 * and delete links.
 */
package com.alsaria.app.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alsaria.app.R;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {
    private List<String> mlist = new ArrayList<>();
    private Activity context;

    public AddressAdapter(Activity context) {
        this.context = context;
        mlist = new ArrayList<>();
    }

    /**
     * The given list is kept as is, not copied, so it is shared with the caller; if it is null,
     * the null checks make clear, removeItemPosition and addItemData do nothing.
     */
    public AddressAdapter(Activity context, List<String> mlist) {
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
        // remove(int) removes by index, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        if (mlist != null) {
            mlist.remove(position);
            notifyDataSetChanged();
        }
    }

    public void addAllData(List<String> list) {
        // A null argument is ignored and no refresh is sent.
        if (list != null) {
            mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    //添加某个ITEM
    public void addItemData(String item) {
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
        // Ids equal positions, so they shift when rows are removed and do not follow an item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemViewTag itemViewTag;
        // A recycled row already carries its holder as tag, so the findViewById lookups run only
        // once per inflated row.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address, null);
            itemViewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemViewTag.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            itemViewTag.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            itemViewTag.tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            itemViewTag.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            itemViewTag.cb_item = (CheckBox) convertView.findViewById(R.id.cb_item);

            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // Listeners are replaced on every call, not only at inflation, so a reused row does not
        // keep handlers from the position it showed before.
        itemViewTag.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        itemViewTag.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return convertView;
    }

    class ItemViewTag {
        protected CheckBox cb_item;
        protected TextView tv_name, tv_phone, tv_address, tv_edit, tv_delete;
    }
}
