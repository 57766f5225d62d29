/*
 * Shows article rows in a RecyclerView: each row loads the thumbnail through GlideHelper, shows
 * the title and a formatted creation time, and on tap opens a web page screen with the article's
 * title and content. Fragments feed rows in through addAllData and empty them with removeAll; both
 * report a full data change so every row is rebound.
 */
package com.alsaria.app.information.adapter;

import android.app.Activity;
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
import com.alsaria.app.information.bean.NewInfoItemBean;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.util.DateUtils;
import com.alsaria.app.web.bean.WebHtmlBean;

import java.util.ArrayList;
import java.util.List;

public class NewRecyclerAdapter extends RecyclerView.Adapter<NewRecyclerAdapter.MyViewHolder> {
    private Context context;
    /**
     * Either a fresh list or the list given to the second constructor, held by reference so later
     * changes to that list appear here.
     */
    private List<NewInfoItemBean> dataList;
    private LayoutInflater layoutInflater;
    private String warehouse_id;

    public NewRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public NewRecyclerAdapter(Activity context, List<NewInfoItemBean> datas) {
        this.context = context;
        this.dataList = datas;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public NewRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_information_new, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewRecyclerAdapter.MyViewHolder holder, int position) {
        // item is final so the click listener below captures the record for this position at bind
        // time.
        final NewInfoItemBean item = dataList.get(position);

        GlideHelper.showImageView(context, item.thumbnail, holder.iv_image);
        // Concatenating with an empty string turns a null title into the text null instead of
        // throwing.
        holder.tv_title.setText("" + item.title);
        holder.tv_time.setText(DateUtils.timedate(item.createddate));
        // A new listener is set on each bind, replacing the one left from the row's previous item
        // when holders are recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                WebHtmlBean htmlBean=new WebHtmlBean();
                htmlBean.title=item.title;
                htmlBean.content=item.content;
                intent.putExtra("bean", htmlBean);
                Intentmanager.commonWebHtmlActivity(context, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * A null list is ignored; otherwise records go after the existing rows, which is how load-more
     * pages build up.
     */
    public void addAllData(List<NewInfoItemBean> mData) {
        if (mData != null) {
            dataList.addAll(mData);
            notifyDataSetChanged();
        }

    }

    public void removeAll() {

        // Covers a null list passed to the second constructor.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }


    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Looks the row's views up once per holder, so binding only sets their contents.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView iv_image;
        private TextView tv_title;
        private TextView tv_time;

        MyViewHolder(View convertView) {
            super(convertView);
            iv_image = (RoundCornerImageView) convertView.findViewById(R.id.iv_image);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        }
    }
}
