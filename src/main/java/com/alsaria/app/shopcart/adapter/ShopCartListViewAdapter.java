/*
 * Shows a flat list of cart items, binding each one to a row with its image, name, price, selected
 * specification values, a selection checkbox and a quantity stepper. The checkbox writes isCheck
 * back into the item and posts an UpdateShopCartNumEventBean. A quantity change is sent to the
 * server through AddUpdateShopCartPresenter: on success the item's quantity is updated and the
 * same event is posted, and on failure the stepper goes back to the number it showed when the row
 * was bound. Tapping a row opens the goods detail screen, and the list methods change mlist in
 * place before notifying the view.
 */
package com.alsaria.app.shopcart.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class ShopCartListViewAdapter extends BaseAdapter {
    private Activity context;
   /**
    * Backing list; each item's isCheck and quantity are updated in place from the row controls, so
    * the values survive row recycling.
    */
   private List<CartitemsBean>mlist=new ArrayList<>();
    private AddUpdateShopCartPresenter updateShopCartPresenter;
    public ShopCartListViewAdapter(Activity context) {
        this.context = context;
        mlist=new ArrayList<>();
        // Only this constructor creates the presenter; changeNum creates one later if it is still
        // null.
        updateShopCartPresenter=new AddUpdateShopCartPresenter();
    }
    public ShopCartListViewAdapter(Activity context, List<CartitemsBean> mlist) {
        this.context = context;
        // Keeps the caller's list by reference, so updateList, clear and the other methods change
        // that same list.
        this.mlist = mlist;
    }
    /**
     * Drops every item whose id is in ids and keeps the rest in order: with items whose ids are 5,
     * 7 and 9 and ids [7], the list becomes 5, 9. A null or empty ids list returns before any
     * redraw.
     */
    public void updateList(List<Long>ids) {
      if (ids==null ||ids.size()==0){
          return;
      }
      List<CartitemsBean>midslist=new ArrayList<>();
      if (mlist!=null) {
          for (int i = 0; i < mlist.size(); i++) {
              if (!ids.contains(mlist.get(i).id)) {
                  midslist.add(mlist.get(i));
              }
          }
          // The kept items are copied back into the same list object instead of replacing the
          // field, so anyone holding that list sees the result.
          mlist.clear();
          mlist.addAll(midslist);
          notifyDataSetChanged();
      }
    }

    public List<CartitemsBean> getMlist() {
        return mlist;
    }




    public void clear(){
        if (mlist!=null){
            mlist.clear();
            notifyDataSetChanged();
        }
    }
    /**
     * List.remove throws IndexOutOfBoundsException for a position outside the list.
     */
    public void removeItemPosition(int position){
        if (mlist!=null){
            mlist.remove(position);
            notifyDataSetChanged();
        }
    }
    public void addAllData(List<CartitemsBean> list){
        if (list!=null){
           mlist.addAll(list);
           notifyDataSetChanged();
        }
    }
    public void addItemData(CartitemsBean item){
        if (item!=null &&mlist!=null){
            mlist.add(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final  ItemViewTag holder;
        if (view==null){
            holder=new ItemViewTag();
            view= LayoutInflater.from(context).inflate(R.layout.shopcart_list_child_item,null);
            holder.child_checkBox=view.findViewById(R.id.child_checkBox);
            holder.child_iamge=view.findViewById(R.id.child_iamge);
            holder.child_title=view.findViewById(R.id.child_title);
            holder.tvBrand=view.findViewById(R.id.tv_brand);
            holder.tvUnit=view.findViewById(R.id.tv_unit);
            holder.child_price=view.findViewById(R.id.child_price);
            holder.myAddSub=view.findViewById(R.id.myAddSub);
            view.setTag(holder);
        }else {
            holder= (ItemViewTag) view.getTag();
        }
        if (mlist.get(position).product!=null){
            // productimages is JSON text; only the first image's thumbnail is shown, and nothing
            // is loaded when the parsed list is null or empty.
            List<ProductimageBean>items=JsonUtil.jsonToList(mlist.get(position).product.productimages,ProductimageBean.class);
            if (items!=null && items.size()>0){
                GlideHelper.showImageView(context, items.get(0).thumbnail, holder.child_iamge);
            }
            holder.child_title.setText(""+mlist.get(position).product.name);
            // tvUnit first shows the product name and is overwritten with the specification text
            // below when specificationitems is present.
            holder.tvUnit.setText(""+mlist.get(position).product.name);
            if (mlist.get(position).sku!=null) {
                holder.child_price.setText("¥" + mlist.get(position).sku.price);
            }
            if (mlist.get(position).product.specificationitems!=null){
           // Collects the values of selected entries across all specification groups, each
           // followed by two spaces. The counter allows four values: once four are appended,
           // shuxingInt is 4 and the next selected entry hits the break, so with six selected
           // values only the first four appear. The break leaves only the inner loop, so later
           // groups are still visited but add nothing.
           List<SpecificationitemsBean>specificationitems=JsonUtil.jsonToList(mlist.get(position).product.specificationitems,SpecificationitemsBean.class);
              String shuxing="";
                 int shuxingInt=0;
                if (specificationitems!=null){
                    for (int i=0;i<specificationitems.size();i++){
                        List<SpecificationitemsBean.EntrieBean>entrieBeen=specificationitems.get(i).entries;
                        if (entrieBeen!=null){
                            for (int x=0;x<entrieBeen.size();x++){
                                if (entrieBeen.get(x).isSelected){
                                    if (shuxingInt>3){
                                        break;
                                    }
                                    shuxingInt++;
                                    shuxing+=entrieBeen.get(x).value+"  ";
                                }
                            }
                        }
                    }
                }
                holder.tvUnit.setText(""+shuxing);
            }
        }

        // A recycled row still carries the listener of its previous position
        holder.child_checkBox.setOnCheckedChangeListener(null);
        // The box is set from the item before the new listener is attached, so this setChecked
        // fires no callback.
        holder.child_checkBox.setChecked(mlist.get(position).isCheck);
        holder.child_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                mlist.get(position).isCheck=checked;
                EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
            }
        });
        // number records what the stepper reports right after it is set to the stored quantity;
        // the server callbacks put it back if an update is rejected.
        holder.myAddSub.setCurrentNum_(mlist.get(position).quantity);
        holder.myAddSub.clearFocus();
        final int number=holder.myAddSub.getNumber();
        holder.myAddSub.clearFocus();
        holder.myAddSub.setOnFocusChangeListener(new AddAndSub.OnFocusChange() {
            @Override
            public void inputFocusChange(boolean hasFocus) {
                // When focus changes, an empty entry or "0" is replaced with the item's stored
                // quantity.
                if ("".equals(holder.myAddSub.getNumberContent())||"0".equals(holder.myAddSub.getNumberContent())){
                    holder.myAddSub.setCurrentNum(mlist.get(position).quantity);
                }
            }
        });
        holder.myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {
            @Override
            public void changeNum(View view, final int currentNum) {
                // Needed when the two-argument constructor was used, because that constructor does
                // not create the presenter.
                if (updateShopCartPresenter==null){
                    updateShopCartPresenter=new AddUpdateShopCartPresenter();
                }
                // Sends the new quantity for this item's id; the stored quantity changes only
                // after the server reports success.
                updateShopCartPresenter.setUpdateShopCart(context, currentNum, mlist.get(position).id, new ICommonFailModel() {
                    @Override
                    public void onSuccess(CommonBean bean) {

                        // A null bean, or a bizCode and code that GetTokenUtil.isSuccess rejects,
                        // counts as a failure and restores the number shown at bind time.
                        if (bean==null||!GetTokenUtil.isSuccess(bean.bizCode,bean.code)) {
                            holder.myAddSub.setNumberTextView(number+"");
                        }else {
                            mlist.get(position).quantity=currentNum;
                            EventBusUtils.postSticky(new UpdateShopCartNumEventBean());
                        }
                    }
                    @Override
                    public void onFail() {
                        holder.myAddSub.setNumberTextView(number+"");
                    }
                });

            }

            @Override
            public void inputNumber(int Num) {

            }
        });
        // Opens the goods detail screen; the id extra is added only when product is present, so
        // otherwise the intent carries no id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                if (mlist.get(position).product!=null){
                    intent.putExtra("id",mlist.get(position).product.id);
                }

                Intentmanager.goodsDetailActivity(context, intent);
            }
        });
        return view;
    }
    /**
     * Caches the row's views; it is stored as the row's tag so recycled views skip findViewById.
     */
    class ItemViewTag {
        CheckBox child_checkBox;
        RoundCornerImageView child_iamge;
        TextView child_title;
        TextView tvBrand;
        TextView tvUnit;
        TextView child_price;
        AddAndSub myAddSub;
        ImageView ivDelete;
    }
}
