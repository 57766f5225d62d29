/*
 * Shows saved delivery addresses in a RecyclerView and lets the user delete, edit, pick, or make
 * one the default. Each bound row gets listeners that capture its position and item: delete and
 * pick go to callbacks set through the setters, edit starts the add-address screen with the item
 * as the "bean" extra, and tapping the check marker of a non-default row asks
 * AddressSetDefaultPresenter to make it the default. The default state comes from item.isdefault,
 * is shown by a checked or unchecked drawable, and is copied into the marker's tag so a click can
 * tell which state it is in.
 */
package com.alsaria.app.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.my.bean.AddressItemBean;
import com.alsaria.app.my.impl.IAddressChcekItem;
import com.alsaria.app.my.impl.IAddressDel;
import com.alsaria.app.my.impl.IAddressSetDefault;
import com.alsaria.app.my.presenter.AddressSetDefaultPresenter;
import com.alsaria.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressRecyclerAdapter extends RecyclerView.Adapter<AddressRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<AddressItemBean> dataList;
    private int defaultPosition = -1;
    private LayoutInflater layoutInflater;
    private Drawable drawableNoCheck;
    private Drawable drawableCheck;
    private IAddressChcekItem iAddressChcekItem;
    private IAddressSetDefault addressSetDefault;

    private AddressSetDefaultPresenter defaultPresenter;

    private IAddressDel iAddressDel;

    /**
     * Both drawables get bounds from their minimum size because setCompoundDrawables draws with
     * the drawable's current bounds, which would otherwise be empty.
     */
    public AddressRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        drawableNoCheck = context.getResources().getDrawable(R.drawable.icon_check);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_check_s);
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableNoCheck.setBounds(0, 0, drawableNoCheck.getMinimumWidth(), drawableNoCheck.getMinimumHeight());
    }

    /**
     * The supplied list is used directly as the backing store, so the caller shares it.
     */
    public AddressRecyclerAdapter(Activity context, List<AddressItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        drawableNoCheck = context.getResources().getDrawable(R.drawable.icon_check);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_check_s);
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableNoCheck.setBounds(0, 0, drawableNoCheck.getMinimumWidth(), drawableNoCheck.getMinimumHeight());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_address, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AddressItemBean item = dataList.get(position);

        // Concatenating with an empty string makes a null consignee or phone show as the text
        // null.
        holder.tv_name.setText("" + item.consignee);
        holder.tv_phone.setText("" + item.phone);
        holder.tv_address.setText(item.areaname + item.address);

        if (item.isdefault) {//选中的是默认的
            // The tag carries the default flag for the marker's click handler, which unboxes it
            // with a cast; every bound holder gets a Boolean here.
            holder.cb_item.setTag(true);
            holder.cb_item.setCompoundDrawables(drawableCheck, null, null, null);
        } else {
            holder.cb_item.setTag(false);
            holder.cb_item.setCompoundDrawables(drawableNoCheck, null, null, null);
        }

        // position is captured at bind time, so the callback gets the index the row had when it
        // was last bound, together with the item id, which removeItemById can use instead.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iAddressDel != null) {
                    iAddressDel.delItem(position, item.id);
                }
            }
        });
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("bean", item);
                Intentmanager.addAddressActivity(context, intent);
            }
        });

        holder.cb_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                boolean isDefault = (boolean) holder.cb_item.getTag();
                // Only a non-default row sends a request; tapping the marker of the current
                // default does nothing.
                if (!isDefault) {
                    // One presenter is created on first use and reused for later taps.
                    if (defaultPresenter == null) {
                        defaultPresenter = new AddressSetDefaultPresenter();
                    }
                    defaultPresenter.setAddressSetDefault(context, item.id, new ICommonModel() {
                        @Override
                        public void onSuccess(CommonBean bean) {
                            // A null reply, or one whose codes GetTokenUtil does not accept, ends
                            // here with the row and the callbacks untouched.
                            if (bean == null || !GetTokenUtil.isSuccess(bean.bizCode, bean.code))
                                return;
                            ToastUtil.shortShow(context, "设置成功");
                            // The item is marked and the rows rebound, so whichever holder now
                            // shows it gets the checked drawable and the tag that stops a second
                            // tap from sending another request.
                            item.isdefault = true;
                            notifyDataSetChanged();
                            // Only the tapped item's flag is changed in this adapter; other items
                            // keep whatever isdefault they already hold.
                            if (addressSetDefault != null) {
                                addressSetDefault.update();
                            }
                        }
                    });
                }
            }
        });
        // Tapping the row itself hands its position and item to the pick callback, if one is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iAddressChcekItem != null) {
                    iAddressChcekItem.getItem(position, item);
                }
            }
        });
    }

    public void setIAddressChcekItem(IAddressChcekItem iAddressChcekItem) {
        this.iAddressChcekItem = iAddressChcekItem;
    }

    public void setAddressSetDefault(IAddressSetDefault addressSetDefault) {
        this.addressSetDefault = addressSetDefault;
    }

    public void setIAddressDel(IAddressDel iAddressDel) {
        this.iAddressDel = iAddressDel;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addAllData(List<AddressItemBean> mData) {
        if (mData != null) {
            dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike addAllData, this refreshes even when dataList is null.
     */
    public void removeAll() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * remove(int) removes by index, so pos must be within 0..size-1.
     */
    public void removeItem(int pos) {
        if (dataList != null) {
            dataList.remove(pos);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the row of the address with this id, wherever it stands when the delete is confirmed.
     */
    public void removeItemById(long id) {
        // Linear scan that stops at the first match: with ids 5, 9, 12 and id 9, i reaches 1 and
        // that row goes; an id that is not present changes nothing and sends no refresh.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).id == id) {
                removeItem(i);
                return;
            }
        }
    }

    /**
     * Same effect as removeAll.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The check marker is held as a TextView because its state is drawn as a left compound
         * drawable rather than read from a checked flag.
         */
        protected TextView tv_name, tv_phone, tv_address, tv_edit, tv_delete,cb_item;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            tv_edit = (TextView) convertView.findViewById(R.id.tv_edit);
            tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            cb_item = (TextView) convertView.findViewById(R.id.cb_item);
        }
    }
}
