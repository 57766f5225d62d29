/*
 * Drives the RecyclerView of the user's orders, turning each OrderItemBean into a card with the
 * store name, a translated status label, a nested ListView of goods lines fed by a fresh
 * MyOrderItemAdapter, the order total and a status-dependent action button. onCreateViewHolder
 * inflates the card, and MyViewHolder caches its child views. onBindViewHolder fills them and
 * installs click listeners that pass the order's id and sn to Intentmanager. Callers change the
 * rows through addAllData, deleteAllData and removeData, which edit dataList and notify the
 * RecyclerView.
 */
package com.alsaria.app.my.order.adapter;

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
import com.alsaria.app.my.order.bean.OrderItemBean;
import com.alsaria.app.util.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

/**
* 描述：订单列表
*/

public class MyOrderRecyclerViewAdapter extends RecyclerView.Adapter<MyOrderRecyclerViewAdapter.MyViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<OrderItemBean> dataList;

    public MyOrderRecyclerViewAdapter(Context context){
        this.context = context;
        dataList=new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * dataList is kept by reference, so the caller's list and this adapter see the same additions
     * and removals.
     */
    public MyOrderRecyclerViewAdapter(Context context, List<OrderItemBean> dataList){
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the card take its layout parameters from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View itemView = layoutInflater.inflate(R.layout.item_my_order_recycler, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A null entry leaves the recycled holder untouched, so it keeps whatever the previously
        // bound order put into it.
        final OrderItemBean item=dataList.get(position);//数据
        if (item!=null) {
            // With no store, the store name is cleared.
            if (item.store!=null) {
                holder.tv_store_name.setText("" + item.store.name);
            } else {
                holder.tv_store_name.setText("");
            }
            // getStateValue maps the status code to its Chinese label; item.status must not be
            // null here because switching on a null String throws NullPointerException.
            holder.tv_state.setText(getStateValue(item.status));

            // A new adapter per bind gives the nested list exactly this order's lines, and
            // MyOrderItemAdapter turns a null orderitemList into an empty list.
            holder.list_view.setAdapter(new MyOrderItemAdapter(context, item.orderitemList));

            // In the end only tv_sure_shouhuo depends on the status: SHIPPED shows 确认收货,
            // PENDING_PAYMENT shows 立即支付, and every other status hides it.
            if ("SHIPPED".equals(item.status)) {//已发货
                holder.tv_look_logistics.setVisibility(View.VISIBLE);

                holder.tv_sure_shouhuo.setVisibility(View.VISIBLE);
                holder.tv_sure_shouhuo.setText("确认收货");
            } else if ("PENDING_PAYMENT".equals(item.status)){//待付款
                holder.tv_look_logistics.setVisibility(View.GONE);

                holder.tv_sure_shouhuo.setVisibility(View.VISIBLE);
                holder.tv_sure_shouhuo.setText("立即支付");
            }else {
                holder.tv_look_logistics.setVisibility(View.GONE);

                holder.tv_sure_shouhuo.setVisibility(View.GONE);
            }
            // This runs after the status branches, so it overrides the VISIBLE set for SHIPPED and
            // the entry is gone for every status.
            holder.tv_look_logistics.setVisibility(View.GONE);//物流入口暂时隐藏

            if (item.orderitemList!=null) {
                // The total is the sum of quantity × price over all goods lines, rounded to cents.
                // Example: 12.5×2 + 3.0×1 = 28.0, shown as "总计:¥ 28.0"; 19.9×3 shows as
                // "总计:¥ 59.7". With a null list the total text is cleared.
                double allMoney = 0;
                for (int i = 0; i < item.orderitemList.size(); i++) {
                    double price=item.orderitemList.get(i).price;
                    allMoney += item.orderitemList.get(i).quantity * price;
                }
                holder.tv_all_money.setText("总计:¥ " + DoubleUtil.RoundTwoDecimals(allMoney));
            } else {
                holder.tv_all_money.setText("");
            }

            // Listeners are replaced on each bind, and the captured final item ties a click to the
            // order currently bound to this holder.
            holder.tv_look_logistics.setOnClickListener(new View.OnClickListener() {//显示物流信息详情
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
                    // The order's id and sn travel as extras under the keys "id" and "sn" to
                    // Intentmanager.orderDetailActivity.
                    intent.putExtra("id",item.id);
                    intent.putExtra("sn",item.sn);
                    Intentmanager.orderDetailActivity(context, intent);
                }
            });
        }
    }

    // 添加数据
    public void addAllData(List<OrderItemBean> mData) {
        if (mData!=null){
            dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the list when it exists and always requests a full redraw, so an adapter built with a
     * null list can still be told to refresh.
     */
    public void deleteAllData(){
        if (dataList!=null){
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    // 删除数据
    public void removeData(int position) {
        // remove throws IndexOutOfBoundsException for a bad position; notifyItemRemoved reports
        // the single removal, then notifyDataSetChanged rebinds every row.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_store_name,tv_state;

        private RoundCornerImageView iv_;
        private MyListView list_view;
        private TextView tv_name,tv_jieshao,tv_price;
        private TextView tv_all_money;
        private TextView tv_look_logistics,tv_order_detail,tv_sure_shouhuo;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            tv_state= (TextView) convertView.findViewById(R.id.tv_state);

            iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            list_view = (MyListView) convertView.findViewById(R.id.list_view);

            tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            tv_jieshao= (TextView) convertView.findViewById(R.id.tv_jieshao);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);

            tv_all_money= (TextView) convertView.findViewById(R.id.tv_all_money);

            tv_look_logistics = (TextView) convertView.findViewById(R.id.tv_look_logistics);
            tv_order_detail = (TextView) convertView.findViewById(R.id.tv_order_detail);
            tv_sure_shouhuo= (TextView) convertView.findViewById(R.id.tv_sure_shouhuo);
        }
    }

    /**
     * Unknown status codes fall through every case and return an empty label.
     */
    private String getStateValue(String status){
        String stateValue ="";
        switch (status){
            case "PENDING_PAYMENT"://等待付款
                stateValue ="等待付款";
                break;
            case "MERCHANT_CONFIRM"://商家确认
                stateValue ="商家确认";
                break;
            case "PENDING_REVIEW"://等待审核
                stateValue ="等待审核";
                break;
            case "PENDING_SHIPMENT"://等待发货
                stateValue ="等待发货";
                break;
            case "SHIPPED"://已发货
                stateValue ="已发货";
                break;
            case "RECEIVED"://已收货
                stateValue ="已收货";
                break;
            case "COMPLETED"://已完成
                stateValue ="已完成";
                break;
            case "FAILED"://已失败
                stateValue ="已失败";
                break;
            case "CANCELED"://已取消
                stateValue ="已取消";
                break;
            case "DENIED"://已拒绝
                stateValue ="已拒绝";
                break;
        }
        return stateValue;
    }
}
