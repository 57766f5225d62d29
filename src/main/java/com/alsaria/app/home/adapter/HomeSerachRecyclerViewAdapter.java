/*
 * Shows product search results as RecyclerView rows of name, price and an HTML-formatted
 * introduction. Tapping a row opens the goods detail screen with that product's id. The backing
 * list is filled through addAllData and emptied through deleteAllData or removeData, which notify
 * the adapter after changing it. getItemCount and onBindViewHolder read that same list, so it must
 * be non-null.
 */
package com.alsaria.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.customview.imagview.RoundCornerImageView;
import com.alsaria.app.home.bean.HomeProductSearchItemBean;
import com.alsaria.app.intentmanager.Intentmanager;

import java.util.ArrayList;
import java.util.List;

public class HomeSerachRecyclerViewAdapter extends RecyclerView.Adapter<HomeSerachRecyclerViewAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;

    private List<HomeProductSearchItemBean> dataList;
    private Context context;

    /**
     * Starts with its own empty list, so addAllData can append to it straight away.
     */
    public HomeSerachRecyclerViewAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list rather than a copy, so later addAllData, deleteAllData and
     * removeData calls change that same list.
     */
    public HomeSerachRecyclerViewAdapter(Context context, List<HomeProductSearchItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_home_search_recycler, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Because of the string concatenation, a null name shows as the text null.
        holder.tv_name.setText("" + dataList.get(position).name);
        // The price gets a yuan sign prefix, for example a price of 12.5 shows as ¥12.5, and a
        // null price as ¥null.
        holder.tv_price.setText("¥" + dataList.get(position).price);
        // The two-argument fromHtml with a mode flag exists only from API 24 (N); older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            holder.tv_shuxing.setText(Html.fromHtml(dataList.get(position).introduction,Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.tv_shuxing.setText(Html.fromHtml(dataList.get(position).introduction));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen learns which product to show only through the id extra.
                Intent intent =new Intent();
                intent.putExtra("id", dataList.get(position).id);
                Intentmanager.goodsDetailActivity(context, intent);
            }
        });
    }

    /**
     * A null batch is ignored and triggers no refresh.
     */
    public void addAllData(List<HomeProductSearchItemBean> mData) {
        if (mData != null) {
            this.dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }
    public void deleteAllData() {
        // Notifies even when there was nothing to clear, so the list always redraws empty.
        if (dataList != null) {
            this.dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * @param position 位置
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);//刷新被删除的地方
        notifyDataSetChanged(); //刷新被删除数据，以及其后面的数据
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView iv_;
        private TextView        tv_name;
        private TextView        tv_price;
        private TextView        tv_a_yangxiang;
        private TextView        tv_shuxing;

        MyViewHolder(View convertView) {
            super(convertView);
            iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            tv_a_yangxiang = (TextView)convertView.findViewById(R.id.tv_a_yangxiang);
            tv_shuxing = (TextView)convertView.findViewById(R.id.tv_shuxing);
        }
    }

}
