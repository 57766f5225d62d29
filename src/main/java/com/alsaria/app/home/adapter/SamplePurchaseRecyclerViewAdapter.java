/*
 * Lists sample products as RecyclerView rows showing name, first image thumbnail, price and the
 * selected specification values. Tapping a row opens goods detail, and an add button puts the
 * product in the shopping cart. Images and specifications arrive as JSON strings on each item and
 * are parsed again on every bind. The add button's visibility depends on a stored supplier flag
 * and on isShowAdd. A successful add shows a toast and posts a sticky cart-update event. Data
 * changes go through addAllData, deleteAllData and removeData, which notify the adapter.
 */
package com.alsaria.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.imagview.RoundCornerImageView;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.shopcart.UpdateShopCartEventBean;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.home.bean.ProductSampleItemBean;
import com.alsaria.app.home.bean.ProductimageBean;
import com.alsaria.app.home.bean.SpecificationitemsBean;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.shopcart.presenter.AddUpdateShopCartPresenter;
import com.alsaria.app.util.SPUtils;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SamplePurchaseRecyclerViewAdapter extends RecyclerView.Adapter<SamplePurchaseRecyclerViewAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;

    private List<ProductSampleItemBean> dataList;
    private Context         context;

    /**
     * Chooses VISIBLE or INVISIBLE for the add button of non-supplier users; INVISIBLE keeps the
     * button's layout space. setShowAdd does not notify the adapter, so the change only reaches
     * rows bound afterwards.
     */
    private boolean isShowAdd = true;
    public void setShowAdd(boolean isShowAdd) {
        this.isShowAdd = isShowAdd;
    }


    /**
     * Only the one-argument constructor creates this; when the two-argument constructor was used,
     * the click handler creates it on first use.
     */
    private AddUpdateShopCartPresenter cartPresenter;

    public SamplePurchaseRecyclerViewAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        cartPresenter = new AddUpdateShopCartPresenter();
    }

    /**
     * Keeps the caller's list as is and leaves cartPresenter null.
     */
    public SamplePurchaseRecyclerViewAdapter(Context context, List<ProductSampleItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_sample_purchase_recycler, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Because of the concatenation, a null name shows as the text null.
        holder.tv_name.setText("" + dataList.get(position).name);

        // productimages is JSON text. Only the thumbnail of the first image is shown, when the
        // list parses and is non-empty; otherwise a null path clears what a recycled row showed.
        List<ProductimageBean> items = JsonUtil.jsonToList(dataList.get(position).productimages, ProductimageBean.class);
        if(items != null&&items.size()>0){
            GlideHelper.showImageView(context, items.get(0).thumbnail, holder.iv_);
        }else{
            GlideHelper.showImageView(context, null, holder.iv_);
        }

        // The price is shown with a yuan sign and a space, for example ¥ 12.5.
        holder.tv_price.setText("¥ " + dataList.get(position).price);

        // The attribute line joins the values of selected entries only, each followed by two
        // spaces. For example, specs [[Red selected, Blue not], [L selected]] give "Red  L  ". A
        // null spec string, a null parse result or no selected entry leaves the text empty.
        if(dataList.get(position).specificationitems!=null){
            List<SpecificationitemsBean> specificationitems=JsonUtil.jsonToList(dataList.get(position).specificationitems,SpecificationitemsBean.class);
            String shuxing="";
            if(specificationitems!=null){
                for(int i=0;i<specificationitems.size();i++){
                    List<SpecificationitemsBean.EntrieBean> entrieBeen=  specificationitems.get(i).entries;
                    if(entrieBeen!=null){
                        for(int x=0;x<entrieBeen.size();x++){
                            shuxing=shuxing+(entrieBeen.get(x).isSelected?(entrieBeen.get(x).value+"  "):"");
                        }
                    }
                }
            }
            holder.tv_shuxing.setText(""+ shuxing);
        }else{
            holder.tv_shuxing.setText("");
        }

        System.out.println("样本-----"+dataList.get(position).specificationitems);
        // Any click on the row outside the add button opens goods detail with this item's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                intent.putExtra("id", dataList.get(position).id);
                Intentmanager.goodsDetailActivity(context, intent);
            }
        });

        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Needed because the two-argument constructor does not create the presenter.
                if(cartPresenter == null)
                    cartPresenter = new AddUpdateShopCartPresenter();

                // Sends 1 and this row's product id; the outcome arrives in the ICommonModel
                // callback.
                cartPresenter.setAddShopCart(context, 1, dataList.get(position).id, new ICommonModel() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        // Only a non-null bean whose bizCode and code pass GetTokenUtil.isSuccess
                        // counts as added; any other result is ignored without a message.
                        if (bean != null && GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                            ToastUtil.shortShow(context,"添加购物车成功！");
                            // The update event lets other screens know the cart contents changed.
                            EventBusUtils.postSticky(new UpdateShopCartEventBean());
                        }
                    }
                });
            }
        });

        //供应商不显示
        //添加购物车
        if((boolean)SPUtils.get(context, "is_gongyingshang", false)){
            // Reached when the stored is_gongyingshang flag (default false) is true; GONE also
            // frees the button's space.
            holder.tv_add.setVisibility(View.GONE);
        }else {
            // Every branch sets the visibility, since a recycled holder would otherwise keep the
            // state set for its previous row.
            if (isShowAdd) {
                holder.tv_add.setVisibility(View.VISIBLE);
            } else {
                holder.tv_add.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A null batch is ignored and triggers no refresh.
     */
    public void addAllData(List<ProductSampleItemBean> mData) {
        if (mData != null) {
            this.dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }
    /**
     * Notifies even when there was nothing to clear, so the list always redraws empty.
     */
    public void deleteAllData() {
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
        private TextView        tv_add;

        MyViewHolder(View convertView) {
            super(convertView);
            iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            tv_a_yangxiang = (TextView)convertView.findViewById(R.id.tv_a_yangxiang);
            tv_shuxing = (TextView)convertView.findViewById(R.id.tv_shuxing);
            tv_add = (TextView) convertView.findViewById(R.id.tv_add);
        }
    }

}
