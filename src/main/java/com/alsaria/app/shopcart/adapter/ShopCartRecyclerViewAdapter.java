/*
 * Shows shopping-cart entries in a RecyclerView, binding each CartitemsBean's product image, name,
 * price, selected specification values, check state and quantity. Checking a row writes isCheck
 * back into the shared list and posts an UpdateShopCartNumEventBean. A quantity change goes
 * through AddUpdateShopCartPresenter first and is stored only when GetTokenUtil.isSuccess accepts
 * the response; otherwise the stepper text is put back. The list can be read through getMlist and
 * edited by updateList, clear, removeItemPosition and the add methods, each of which calls
 * notifyDataSetChanged after changing it.
 */
package com.alsaria.app.shopcart.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonFailModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.AddAndSub;
import com.alsaria.app.customview.imagview.RoundCornerImageView;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.shopcart.UpdateShopCartNumEventBean;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.home.bean.ProductimageBean;
import com.alsaria.app.home.bean.SpecificationitemsBean;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.shopcart.bean.CartitemsBean;
import com.alsaria.app.shopcart.presenter.AddUpdateShopCartPresenter;
import com.alsaria.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCartRecyclerViewAdapter extends RecyclerView.Adapter<ShopCartRecyclerViewAdapter.MyViewHolder> {


    private Activity context;

    /**
     * The no-argument initializer is replaced in both constructors; the second one stores the
     * caller's list object itself, so the caller and the adapter see the same entries.
     */
    private List<CartitemsBean> mlist = new ArrayList<CartitemsBean>();
    private LayoutInflater layoutInflater;
    /**
     * Only the first constructor creates the presenter; with the second one it stays null until
     * changeNum creates it on the first quantity change.
     */
    private AddUpdateShopCartPresenter updateShopCartPresenter;

    public ShopCartRecyclerViewAdapter(Activity context) {
        this.context = context;
        this.mlist = new ArrayList<CartitemsBean>();
        layoutInflater = LayoutInflater.from(context);
        updateShopCartPresenter = new AddUpdateShopCartPresenter();
    }

    public ShopCartRecyclerViewAdapter(Activity context, List<CartitemsBean> dataList) {
        this.context = context;
        this.mlist = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Removes every entry whose id is in ids, keeping the others in order; for example entries
     * with ids 1, 2, 3 and ids [2] leave 1 and 3. A null or empty ids returns without a refresh.
     */
    public void updateList(List<Long> ids) {
        if (ids == null || ids.size() == 0) {
            return;
        }
        List<CartitemsBean> midslist = new ArrayList<>();
        if (mlist != null) {
            for (int i = 0; i < mlist.size(); i++) {
                if (!ids.contains(mlist.get(i).id)) {
                    midslist.add(mlist.get(i));
                }
            }
            // Refills the same list object rather than replacing the reference, so a list obtained
            // from getMlist or passed to the constructor stays in step.
            mlist.clear();
            mlist.addAll(midslist);
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the live list, not a copy; changes made through it show on the next refresh.
     */
    public List<CartitemsBean> getMlist() {
        return this.mlist;
    }

    public void clear() {
        if (this.mlist != null) {
            this.mlist.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Position must be within the list, as List.remove(int) throws IndexOutOfBoundsException
     * otherwise.
     */
    public void removeItemPosition(int position) {
        if (this.mlist != null) {
            this.mlist.remove(position);
            notifyDataSetChanged();
        }
    }

    public void addAllData(List<CartitemsBean> list) {
        if (list != null) {
            this.mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addItemData(CartitemsBean item) {
        if (item != null && this.mlist != null) {
            this.mlist.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Gives the same count as getItemCount.
     */
    public int getCount() {
        return mlist.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.shopcart_list_child_item, parent, false);
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Image, title, unit and price are bound only when the entry has a product; the check box,
        // stepper and click handlers are bound either way.
        if (mlist.get(position).product != null) {
            // productimages holds JSON text that is parsed into a list; only the first image's
            // thumbnail is loaded, and a null or empty result loads none.
            List<ProductimageBean> items = JsonUtil.jsonToList(mlist.get(position).product.productimages, ProductimageBean.class);
            if (items != null && items.size() > 0) {
                GlideHelper.showImageView(context, items.get(0).thumbnail, holder.child_iamge);
            }

            holder.child_title.setText("" + mlist.get(position).product.name);//题目
            // tvUnit first shows the product name and is replaced by the selected specification
            // values when specificationitems is present.
            holder.tvUnit.setText("" + mlist.get(position).product.name);
            holder.child_price.setText("¥" + mlist.get(position).product.price); //设置价格

            // 设置颜色和尺寸
            if (mlist.get(position).product.specificationitems != null) {
                // Joins the values of selected entries, each followed by two spaces; selected
                // "Red" and "XL" give "Red  XL  ".
                List<SpecificationitemsBean> specificationitems = JsonUtil.jsonToList(mlist.get(position).product.specificationitems, SpecificationitemsBean.class);
                String shuxing = "";
                int shuxingInt=0;
                if (specificationitems != null) {
                    for (int i = 0; i < specificationitems.size(); i++) {
                        List<SpecificationitemsBean.EntrieBean> entrieBeen = specificationitems.get(i).entries;
                        if (entrieBeen != null) {
                            for (int x = 0; x < entrieBeen.size(); x++) {
                                if (entrieBeen.get(x).isSelected) {
                                    // The limit is checked before counting, so at most four values
                                    // are added; break leaves only the inner loop, so later groups
                                    // reach the check again and stop at their first selected
                                    // entry.
                                    if(shuxingInt>3){
                                        break;
                                    }
                                    shuxingInt++;
                                    shuxing = shuxing + entrieBeen.get(x).value + "  ";
                                }
                            }
                        }
                    }
                }
                holder.tvUnit.setText("" + shuxing);
            }

        }

        // a recycled holder still carries the listener of its previous position
        holder.child_checkBox.setOnCheckedChangeListener(null);
        // Setting the state while no listener is attached keeps the restore from writing isCheck
        // back or posting an event.
        holder.child_checkBox.setChecked(mlist.get(position).isCheck);
        holder.child_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // position is the one captured at this bind; each bind replaces the listener, so
                // it matches the row currently shown.
                mlist.get(position).isCheck = isChecked;
                EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
            }
        });

        holder.myAddSub.setCurrentNum_(mlist.get(position).quantity);
        holder.myAddSub.clearFocus();
        // Quantity shown after binding, kept as the value to restore when the server update fails
        // or is rejected.
        final int number = holder.myAddSub.getNumber();
        holder.myAddSub.clearFocus();
        holder.myAddSub.setOnFocusChangeListener(new AddAndSub.OnFocusChange() {
            @Override
            public void inputFocusChange(boolean focusChange) {
                // When focus changes and the field is empty or "0", the stored quantity is shown
                // again; clearing a field holding 3 brings back 3.
                if ("".equals(holder.myAddSub.getNumberContent()) || "0".equals(holder.myAddSub.getNumberContent())) {
                    holder.myAddSub.setCurrentNum(mlist.get(position).quantity);
                }

            }
        });
        holder.myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {
            @Override
            public void changeNum(View view, final int currentNum) {
                if (updateShopCartPresenter == null) {
                    updateShopCartPresenter = new AddUpdateShopCartPresenter();
                }
                // The bean's quantity changes only after a successful response, so a failed call
                // leaves the stored value untouched and the text is reset to number.
                updateShopCartPresenter.setUpdateShopCart(context, currentNum, mlist.get(position).id, new ICommonFailModel() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        if (bean != null && GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                            mlist.get(position).quantity = currentNum;
                            EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
                        } else {
                            holder.myAddSub.setNumberTextView("" + number);
                        }
                    }

                    @Override
                    public void onFail() {
                        holder.myAddSub.setNumberTextView("" + number);
                    }
                });

            }

            @Override
            public void inputNumber(int Num) {
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // With no product the detail screen is still opened, just without an "id" extra.
                if (mlist.get(position).product != null) {
                    intent.putExtra("id", mlist.get(position).product.id);
                }
                Intentmanager.goodsDetailActivity(context, intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Looks up each child view once when a row is inflated so binds reuse the references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox child_checkBox;
        RoundCornerImageView child_iamge;
        TextView child_title; //题目
        TextView tvBrand; //品牌
        TextView tvUnit; //包装
        ImageView ivDelete;//删除
        TextView child_price; //价格
        com.alsaria.app.customview.AddAndSub myAddSub; //添加减少数量


        MyViewHolder(View convertView) {
            super(convertView);
            child_checkBox = (CheckBox) convertView.findViewById(R.id.child_checkBox);
            child_iamge = (RoundCornerImageView) convertView.findViewById(R.id.child_iamge);
            child_title = (TextView) convertView.findViewById(R.id.child_title);
            tvBrand = (TextView) convertView.findViewById(R.id.tv_brand);
            tvUnit = (TextView) convertView.findViewById(R.id.tv_unit);
            child_price = (TextView) convertView.findViewById(R.id.child_price);
            myAddSub = (AddAndSub) convertView.findViewById(R.id.myAddSub);
        }
    }

}
