/*
 * Shows collected-store products as grid cells, each with the first product image, the name and a
 * price. Tapping a cell opens the goods detail screen for that product. The two-argument
 * constructor keeps the caller's list itself, so clear, removeItemPosition, addAllData and
 * addItemData change that same list, and each of them calls notifyDataSetChanged so the grid
 * redraws. getView reuses recycled cells through an ItemViewTag stored as the view tag.
 */
package com.alsaria.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.customview.imagview.RoundCornerImageView;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.home.bean.ProductimageBean;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.my.bean.CollectStoreProductBean;
import com.alsaria.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectStoreGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<CollectStoreProductBean> mlist = new ArrayList<>();

    public CollectStoreGridViewAdapter(Context context) {
        this.context = context;
        mlist = new ArrayList<>();
    }

    public CollectStoreGridViewAdapter(Context context, List<CollectStoreProductBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public void clear() {
        if (mlist != null) {
            mlist.clear();
            notifyDataSetChanged();
        }
    }

    public void removeItemPosition(int position) {
        if (mlist != null) {
            // List.remove throws IndexOutOfBoundsException when position is outside 0..size-1, so
            // callers must pass an index into the current list.
            mlist.remove(position);
            notifyDataSetChanged();
        }
    }

    public void addAllData(List<CollectStoreProductBean> list) {
        if (list != null) {
            mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addItemData(CollectStoreProductBean item) {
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
        // The position doubles as the id, so an item's id shifts when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag = null;
        // Only a fresh cell inflates the layout and looks up its views. A recycled cell gets them
        // back from its tag, which is why setTag must follow the lookups.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_collect_store_grid, null);
            itemViewTag.iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            itemViewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemViewTag.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // 获取到了goods的所有图片
        List<ProductimageBean> items = JsonUtil.jsonToList(mlist.get(position).productimages, ProductimageBean.class);
        if (items != null && items.size() > 0) {
            GlideHelper.showImageView(context, items.get(0).thumbnail, itemViewTag.iv_);
        }
        // String concatenation turns a null name into the text null.
        itemViewTag.tv_name.setText("" + mlist.get(position).name);
        // The double price is appended as Java prints it, so 12.5 becomes ¥ 12.5 and 12 becomes ¥
        // 12.0.
        itemViewTag.tv_price.setText("¥ " + mlist.get(position).price);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // position is captured at bind time but the item is read on click, so the id comes
                // from whatever sits at that index when the cell is tapped.
                intent.putExtra("id",mlist.get(position).id);
                Intentmanager.goodsDetailActivity(context, intent);
            }
        });
        return convertView;
    }

    class ItemViewTag {
        protected RoundCornerImageView iv_;
        protected TextView tv_name;
        protected TextView tv_price;
    }
}
