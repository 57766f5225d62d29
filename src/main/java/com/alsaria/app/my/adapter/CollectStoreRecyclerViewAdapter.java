/*
 * Lists the stores the user has collected. Each row shows the store logo and name, a cancel button
 * and a one-row grid of that store's products, driven by a new CollectStoreGridViewAdapter.
 * Tapping the name opens the store screen with the store id. Tapping cancel asks the shared
 * StoreCollectPresenter to cancel the collection and, on a successful reply, removes the row
 * through removeData. dataList is held by reference from the two-argument constructor, and
 * addAllData, deleteAllData and removeData change it and notify the RecyclerView.
 */
package com.alsaria.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.CircleImageView;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.goods.bean.CheckStoreCollectBean;
import com.alsaria.app.goods.model.ICheckStoreCollectBeanModel;
import com.alsaria.app.goods.presenter.StoreCollectPresenter;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.my.bean.CollectStoreBean;
import com.alsaria.app.my.bean.CollectStoreProductBean;
import com.alsaria.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectStoreRecyclerViewAdapter extends RecyclerView.Adapter<CollectStoreRecyclerViewAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private List<CollectStoreBean.ResultBean> dataList;
    private Context context;
    /**
     * One presenter, created in either constructor, serves the cancel requests of every row.
     */
    private StoreCollectPresenter collectPresenter;

    public CollectStoreRecyclerViewAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
        collectPresenter = new StoreCollectPresenter();
    }

    public CollectStoreRecyclerViewAdapter(Context context, List<CollectStoreBean.ResultBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
        collectPresenter = new StoreCollectPresenter();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the item the parent's layout params while
        // leaving attachment to the RecyclerView.
        View itemView = layoutInflater.inflate(R.layout.item_collect_store_recycler, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // item is final so the click listeners set below keep the store bound here. Each bind
        // replaces the listeners a reused holder had.
        final CollectStoreBean.ResultBean item = dataList.get(position);
        holder.tv_name.setText("" + item.name);
        GlideHelper.showImageView(context, item.logo, holder.image_);
        holder.tv_cancel_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消收藏门店
                collectPresenter.setCancelStoreCollect(context, item.id, new ICheckStoreCollectBeanModel() {
                    @Override
                    public void onSuccess(CheckStoreCollectBean collectBean) {
                        // The row is removed only when the response is non-null and
                        // GetTokenUtil.isSuccess accepts its codes. Otherwise the list stays as it
                        // is. The store is looked up again, as an earlier reply or a refresh may
                        // have moved or replaced it since this bind.
                        if (collectBean != null &&
                                GetTokenUtil.isSuccess(collectBean.bizCode, collectBean.code)) {
                            ToastUtil.shortShow(context, "取消收藏成功");
                            int index = dataList.indexOf(item);
                            if (index >= 0) {
                                removeData(index);
                            }
                        }
                    }
                });
            }
        });
        // A new grid adapter on each bind, holding this store's productList by reference (an
        // empty list when the store has none).
        holder.gv_content.setAdapter(new CollectStoreGridViewAdapter(context,
                item.productList != null ? item.productList : new ArrayList<CollectStoreProductBean>()));
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到门店详情页面
                Intent intent = new Intent();
                intent.putExtra("id",item.id);
                Intentmanager.storeActivity(context, intent);
            }
        });
        // Sizing only runs for a store with at least one product, with the product count used as
        // the column count.
        if (item.productList != null && item.productList.size() > 0)
            horizontal_layout(holder.gv_content, item.productList.size());
    }

    public void addAllData(List<CollectStoreBean.ResultBean> mData) {
        if (mData != null) {
            // New stores are appended at the end, so existing rows keep their positions.
            dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }

    public void deleteAllData() {
        if (dataList != null) dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Lays the grid out as one row wide enough for size columns: the total width is size × 102 dp
     * and each column is 100 dp, both scaled by the display density and truncated to int. With
     * density 2.0 and size 3, allWidth is 612 px and itemWidth is 200 px. With density 1.5 and
     * size 1, they are 153 and 150. NO_STRETCH keeps each column at itemWidth, and numColumns
     * equal to size stops the grid wrapping.
     */
    public void horizontal_layout(GridView gridView, int size) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int allWidth = (int) (size * 102 * density);
        int itemWidth = (int) (100 * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth,
                LinearLayout.LayoutParams.FILL_PARENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(itemWidth);
        // GridView takes this spacing in pixels, so it is not scaled by density like the widths
        // above.
        gridView.setHorizontalSpacing(10);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(size);
    }

    /**
     * The full refresh after the removal rebinds every row.
     */
    public void removeData(int position) {
        // position must be a valid index into dataList. The cancel callback passes the result of
        // indexOf and calls this only when that result is non-negative.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView image_;
        private TextView tv_name;
        private TextView tv_cancel_collect;
        private GridView gv_content;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            image_ = convertView.findViewById(R.id.image_);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_cancel_collect = convertView.findViewById(R.id.tv_cancel_collect);
            gv_content = convertView.findViewById(R.id.gv_content);
        }
    }
}
