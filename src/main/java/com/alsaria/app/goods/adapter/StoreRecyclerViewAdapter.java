/*
 * Binds sample products to a RecyclerView, showing each item's first image thumbnail, ¥ price and
 * all selected specification values, and opens the goods detail screen when a row is tapped.
 * onCreateViewHolder inflates item_store_recycler and MyViewHolder caches its views once.
 * onBindViewHolder parses the productimages and specificationitems JSON strings on every bind. The
 * data methods change dataList in place and then call notifyDataSetChanged.
 */
package com.alsaria.app.goods.adapter;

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

public class StoreRecyclerViewAdapter extends RecyclerView.Adapter<StoreRecyclerViewAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * When passed to the two-argument constructor, this list is shared with the caller;
     * addAllData, deleteAllData and removeData all modify it in place.
     */
    private List<ProductSampleItemBean> dataList;

    public StoreRecyclerViewAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public StoreRecyclerViewAdapter(Context context, List<ProductSampleItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view, since RecyclerView attaches it itself.
        View itemView = layoutInflater.inflate(R.layout.item_store_recycler, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //进行数据和布局显示绑定
        List<ProductimageBean> items = JsonUtil.jsonToList(dataList.get(position).productimages, ProductimageBean.class);
        // Only the first image's thumbnail is loaded, when productimages parses to a non-empty
        // list; otherwise a null path clears what a recycled row showed before.
        if (items != null && items.size() > 0) {
            GlideHelper.showImageView(context, items.get(0).thumbnail, holder.iv_);
        } else {
            GlideHelper.showImageView(context, null, holder.iv_);
        }
        holder.tv_price.setText("¥ " + dataList.get(position).price);

        if (dataList.get(position).specificationitems != null) {

            List<SpecificationitemsBean> specificationitems = JsonUtil.jsonToList(dataList.get(position).specificationitems, SpecificationitemsBean.class);
            String shuxing = "";
            if (specificationitems != null) {
                for (int i = 0; i < specificationitems.size(); i++) {
                    List<SpecificationitemsBean.EntrieBean> entrieBeen = specificationitems.get(i).entries;
                    if (entrieBeen != null) {
                        for (int x = 0; x < entrieBeen.size(); x++) {
                            // Every selected entry in every group is appended with two trailing
                            // spaces, with no limit on count; unselected entries add an empty
                            // string.
                            shuxing = shuxing + (entrieBeen.get(x).isSelected ? entrieBeen.get(x).value + "  " : "");
                        }
                    }
                }
            }
            holder.tv_shuxing.setText("" + shuxing);
        } else {
            holder.tv_shuxing.setText("");
        }
        System.out.println("样本-----" + dataList.get(position).specificationitems);
        // The listener captures position at bind time, so it relies on rows being rebound after
        // dataList changes, which the notifyDataSetChanged calls below provide.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", dataList.get(position).id);
                Intentmanager.goodsDetailActivity(context, intent);
            }
        });
    }

    /**
     * 添加数据
     *
     * @param mData
     */
    public void addAllData(List<ProductSampleItemBean> mData) {
        if (null != mData) {
            this.dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空数据
     */
    public void deleteAllData() {
        // Only the clear is guarded by the null check; notifyDataSetChanged runs either way.
        if (null != dataList)
            dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除某数据
     */
    public void removeData(int position) {
        // Throws IndexOutOfBoundsException for a position outside dataList.
        dataList.remove(position);
        notifyItemRemoved(position);
        // After notifyItemRemoved, the full refresh also rebinds the remaining rows, so each click
        // listener's captured position is updated to its new index.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 得到ViewHolder，最好能够做一个ViewHolder来对应布局里面的组件
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView iv_;
        private TextView tv_name, tv_price, tv_shuxing;

        /**
         * Runs once per inflated row, so the findViewById lookups are not repeated on each bind.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            //找组件
            iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            tv_shuxing = (TextView) convertView.findViewById(R.id.tv_shuxing);

        }
    }
}
