/*
 * Lists orders in a RecyclerView, showing for each order its store name, its items through a
 * nested MyOrderItemAdapter, a total computed from those items and the shipping's last-modified
 * time. The state, confirm-receipt and logistics views are hidden on every bind. Tapping a row
 * opens the order detail with the order's id and sn. The list is filled by addAllData and emptied
 * by deleteAllData or removeData.
 */
package com.alsaria.app.shopcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.customview.MyListView;
import com.alsaria.app.customview.imagview.RoundCornerImageView;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.my.order.adapter.MyOrderItemAdapter;
import com.alsaria.app.my.order.bean.OrderItemBean;
import com.alsaria.app.util.DateUtils;
import com.alsaria.app.util.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderRecyclerViewAdapter extends RecyclerView.Adapter<ShopOrderRecyclerViewAdapter.MyViewHolder> {


    private Context context;

    /**
     * Either a fresh empty list or the caller's list object held by reference.
     */
    private List<OrderItemBean> dataList;
    private LayoutInflater layoutInflater;
    /*state - string, optional: 订单状态,
PENDING_PAYMENT-等待付款,PENDING_REVIEW-等待审核,PENDING_SHIPMENT-等待发货,SHIPPED-已发货,RECEIVED-已收货,COMPLETED-已完成,FAILED-已失败,CANCELED-已取消,DENIED-已拒绝, MERCHANT_CONFIRM-商家确认*/

    public ShopOrderRecyclerViewAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<OrderItemBean>();
        layoutInflater = LayoutInflater.from(context);
    }

    public ShopOrderRecyclerViewAdapter(Context context, List<OrderItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_shop_order_recycler, parent, false);
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // A null entry binds nothing for that row.
        final OrderItemBean item = dataList.get(position);
        if (item != null) {
            if (item.store != null) {
                holder.tv_store_name.setText("" + item.store.name);
            } else {
                holder.tv_store_name.setText("");
            }
            // A new nested adapter is built on every bind from the order's item list.
            holder.list_view.setAdapter(new MyOrderItemAdapter(context, item.orderitemList));
            // These three views are hidden on every bind whatever the order's state, so a recycled
            // row never shows them.
            holder.tv_sure_shouhuo.setVisibility(View.GONE);
            holder.tv_state.setVisibility(View.GONE);
            holder.tv_look_logistics.setVisibility(View.GONE);

            if (item.orderitemList != null) {
                // Sum of price × quantity over the items, shown with two decimals. For example,
                // 2 × 9.5 + 1 × 5.0 gives "总计:¥ 24.00".
                double allMoney = 0;
                for (int i = 0; i < item.orderitemList.size(); i++) {
                    double price = item.orderitemList.get(i).price;
                    allMoney = allMoney + price * item.orderitemList.get(i).quantity;
                }
                holder.tv_all_money.setText("总计:¥ " + DoubleUtil.KeepTwoDecimals(allMoney));
            } else {
                holder.tv_all_money.setText("");
            }


            // A zero timestamp counts as absent and leaves tv_time empty.
            if (item.ordershipping != null && item.ordershipping.lastmodifieddate!=0) {
                holder.tv_time.setText("" + DateUtils.timedate(item.ordershipping.lastmodifieddate));
            } else {
                holder.tv_time.setText("");
            }

            // The intent carries no extras, so the logistics screen gets no order data from here.
            holder.tv_look_logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Intentmanager.logisticsDetailActivity(context, intent);
                }
            });


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The detail screen receives both the order id and its sn.
                    intent.putExtra("id", item.id);
                    intent.putExtra("sn", item.sn);
                    Intentmanager.shopOrderDetailActivity(context, intent);
                }
            });
        }
    }

    public void addAllData(List<OrderItemBean> mData) {
        if (mData != null) {
            this.dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * Notifies even when the list is null, so the view refreshes either way.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * notifyItemRemoved is followed by a full notifyDataSetChanged, which rebinds every row;
     * position must be in range or List.remove throws.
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
     * Maps an order status code to its display label, e.g. "SHIPPED" gives "已发货"; an unlisted code
     * gives "", and a null status throws NullPointerException from the string switch.
     */
    private String getStateValue(String status) {
        String stateValue = "";
        switch (status) {
            case "PENDING_PAYMENT":
                stateValue = "等待付款";
                break;
            case "MERCHANT_CONFIRM":
                stateValue = "商家确认";
                break;
            case "PENDING_REVIEW":
                stateValue = "等待审核";
                break;
            case "PENDING_SHIPMENT":
                stateValue = "等待发货";
                break;
            case "SHIPPED":
                stateValue = "已发货";
                break;
            case "RECEIVED":
                stateValue = "已收货";
                break;
            case "COMPLETED":
                stateValue = "已完成";
                break;
            case "FAILED":
                stateValue = "已失败";
                break;
            case "CANCELED":
                stateValue = "已取消";
                break;
            case "DENIED":
                stateValue = "已拒绝";
                break;

        }

        return stateValue;
    }

    /**
     * Looks up each child view once per inflated row so binds reuse the references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_store_name; //名字
        private TextView tv_state; //状态
        private RoundCornerImageView iv_; //头像
        private MyListView list_view;
        private TextView tv_name; //名字
        private TextView tv_jieshao; //介绍
        private TextView tv_price;//价格
        private TextView tv_all_money;//总金额
        private TextView tv_look_logistics;//查看物流
        private TextView tv_order_detail;//订单详情
        private TextView tv_sure_shouhuo;//确认收货
        private TextView tv_time; //时间


        MyViewHolder(View convertView) {
            super(convertView);
            tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            list_view = (MyListView) convertView.findViewById(R.id.list_view);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_jieshao = (TextView) convertView.findViewById(R.id.tv_jieshao);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            tv_all_money = (TextView) convertView.findViewById(R.id.tv_all_money);
            tv_look_logistics = (TextView) convertView.findViewById(R.id.tv_look_logistics);
            tv_order_detail = (TextView) convertView.findViewById(R.id.tv_order_detail);
            tv_sure_shouhuo = (TextView) convertView.findViewById(R.id.tv_sure_shouhuo);
            tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        }
    }

}
