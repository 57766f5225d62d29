/*
 * Fills a RecyclerView with product cards from ProductSampleItemBean objects and opens a product's
 * detail screen when its card is tapped. onBindViewHolder decodes two JSON string fields of each
 * item. The image list gives the first thumbnail, and the specification list gives a line of
 * selected attribute values. addAllData, deleteAllData and removeData change the backing list and
 * notify the RecyclerView so visible rows rebind.
 */
package com.alsaria.app.productdisplay.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.customview.imagview.RoundCornerImageView;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.home.bean.ProductSampleItemBean;
import com.alsaria.app.home.bean.ProductimageBean;
import com.alsaria.app.home.bean.SpecificationitemsBean;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class DisplayRecyclerViewAdapter extends RecyclerView.Adapter<DisplayRecyclerViewAdapter.MyViewHolder> {

    /**
     * The two-argument constructor uses the caller's list itself, so changes made here show up in
     * that list.
     */
    private List<ProductSampleItemBean> dataList;
    private Context context;
    private LayoutInflater layoutInflater;


    public DisplayRecyclerViewAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public DisplayRecyclerViewAdapter(Context context, List<ProductSampleItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row layout params from the
        // RecyclerView without adding the row to it twice.
        View itemView = layoutInflater.inflate(R.layout.item_display_recycler, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Images arrive as a JSON string that is parsed on every bind. Only the first image's
        // thumbnail is shown; with no image a null path clears what a recycled row showed.
        List<ProductimageBean> items = JsonUtil.jsonToList(dataList.get(position).productimages, ProductimageBean.class);
        if (items != null && items.size() > 0) {
            GlideHelper.showImageView(context, items.get(0).thumbnail, holder.iv_);
        } else {
            GlideHelper.showImageView(context, null, holder.iv_);
        }
        holder.tv_price.setText("¥ " + dataList.get(position).price);

        // Joins the value of each selected entry, each followed by two spaces, across all
        // specification groups. For example, groups with selected entries "Red" and "L" give "Red
        // L  "; unselected entries add nothing.
        if (dataList.get(position).specificationitems != null) {
            List<SpecificationitemsBean> specificationitems = JsonUtil.jsonToList(dataList.get(position).specificationitems, SpecificationitemsBean.class);
            String shuxing = "";
            List<SpecificationitemsBean.EntrieBean> entrieBeen;
            if (specificationitems != null) {
                for (int i = 0; i < specificationitems.size(); i++) {
                    entrieBeen = specificationitems.get(i).entries;
                    if (entrieBeen != null) {
                        for (int x = 0; x < entrieBeen.size(); x++) {
                            shuxing = shuxing + (entrieBeen.get(x).isSelected ? entrieBeen.get(x).value + "  " : "");
                        }
                    }
                }
            }
            holder.tv_shuxing.setText("" + shuxing);
        } else {
            // Cleared so a recycled row does not keep another product's attributes.
            holder.tv_shuxing.setText("");
        }
        // Hidden on every bind, whatever the item.
        holder.tv_a_yangxiang.setVisibility(View.GONE);
        // The listener reads the list at the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The detail screen receives the product's id under the key "id".
                intent.putExtra("id", dataList.get(position).id);
                Intentmanager.goodsDetailActivity(context,intent);
            }
        });
    }

    public void addAllData(List<ProductSampleItemBean> mData) {
        if (mData != null) {
            dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * Notifies even when nothing was cleared, so the view always redraws.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The index must be in 0..size-1, or List.remove throws. The removal is announced to the
     * RecyclerView before the full refresh.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only sets their
     * content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        private RoundCornerImageView iv_;
        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_a_yangxiang;
        private TextView tv_shuxing;

        private TextView tv_detail;

        MyViewHolder(View convertView) {
            super(convertView);
            iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            tv_a_yangxiang = (TextView) convertView.findViewById(R.id.tv_a_yangxiang);
            tv_shuxing = (TextView) convertView.findViewById(R.id.tv_shuxing);
            tv_detail = (TextView) convertView.findViewById(R.id.tv_detail);
        }
    }
}
