/*
 * Lists products, each row showing its first image thumbnail, name, price after a ¥ sign and up to
 * four selected specification values, and opens the goods detail screen on tap. Each
 * ProductTodayItemBean carries productimages and specificationitems as JSON strings that getView
 * parses on every bind with JsonUtil. A click listener set on each bind passes the product id to
 * Intentmanager.goodsDetailActivity. The mutators edit mlist in place and call
 * notifyDataSetChanged.
 */
package com.alsaria.app.goods.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.home.bean.ProductTodayItemBean;
import com.alsaria.app.home.bean.ProductimageBean;
import com.alsaria.app.home.bean.SpecificationitemsBean;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessAdapter extends BaseAdapter {
    private Activity context;
    /**
     * Each constructor overwrites this; the two-argument constructor stores the caller's list
     * itself, so changes made here are seen by the caller.
     */
    private List<ProductTodayItemBean> mlist = new ArrayList<>();

    public PaySuccessAdapter(Activity context) {
        this.context = context;
        this.mlist = new ArrayList<>();
    }

    public PaySuccessAdapter(Activity context, List<ProductTodayItemBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    /**
     * 清空
     */
    public void clear() {
        if (null != this.mlist) {
            this.mlist.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * 删除某个元素
     *
     * @param position
     */
    public void removeItemPosition(int position) {
        if (null != this.mlist) {
            // Throws IndexOutOfBoundsException for a position outside the list.
            this.mlist.remove(position);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 更新数据
     *
     * @param list
     */
    public void addAllData(List<ProductTodayItemBean> list) {
        if (null != list) {
            this.mlist.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 更新某个数据
     *
     * @param item
     */
    public void addItemData(ProductTodayItemBean item) {
        if (null != item && null != this.mlist) {
            this.mlist.add(item);
            this.notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag;
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_success, null);
            itemViewTag.image = (ImageView) convertView.findViewById(R.id.image);
            itemViewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemViewTag.tv_a_xiang = (TextView) convertView.findViewById(R.id.tv_a_xiang);
            itemViewTag.tv_shuxing = (TextView) convertView.findViewById(R.id.tv_shuxing);
            itemViewTag.tv_money = (TextView) convertView.findViewById(R.id.tv_money);


            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }

        // Hidden on every bind, so rows never show this text view.
        itemViewTag.tv_a_xiang.setVisibility(View.GONE);
        // productimages is a JSON string. Only the first image's thumbnail is loaded; when it
        // parses to null or an empty list, a null path clears what a recycled row showed.
        List<ProductimageBean> items = JsonUtil.jsonToList(mlist.get(position).productimages, ProductimageBean.class);
        if (items != null && items.size() > 0) {
            GlideHelper.showImageView(context, items.get(0).thumbnail, itemViewTag.image);
        } else {
            GlideHelper.showImageView(context, null, itemViewTag.image);
        }
        itemViewTag.tv_name.setText(mlist.get(position).name + "");
        // The price is appended after the ¥ sign with no formatting, so it shows however its value
        // converts to a string.
        itemViewTag.tv_money.setText("¥" + mlist.get(position).price);

        if (mlist.get(position).specificationitems != null) {

            // Decodes the JSON into specification groups, each holding entries; only entries
            // flagged isSelected contribute text.
            List<SpecificationitemsBean> specificationitems = JsonUtil.jsonToList(mlist.get(position).specificationitems, SpecificationitemsBean.class);
            String shuxing = "";
            // Counts the values appended so far across all groups, so the cap below applies to the
            // total rather than to each group.
            int shuxingInt = 0;
            if (specificationitems != null) {
                for (int i = 0; i < specificationitems.size(); i++) {
                    List<SpecificationitemsBean.EntrieBean> entrieBeen = specificationitems.get(i).entries;
                    if (entrieBeen != null) {
                        for (int x = 0; x < entrieBeen.size(); x++) {
                            if (entrieBeen.get(x).isSelected) {
                                // The check runs before the increment, so values pass at counts 0
                                // to 3 and the fifth selected value meets 4 > 3. break leaves only
                                // the inner loop, but every later selected entry breaks at once
                                // too, so at most four values show; five selected values a..e give
                                // "a  b  c  d  ".
                                if (shuxingInt > 3) {
                                    break;
                                }
                                shuxingInt++;
                                // Each value is followed by two spaces, so the text ends with
                                // trailing spaces.
                                shuxing = shuxing + entrieBeen.get(x).value + "  ";

                            }
                        }
                    }
                }
            }
            itemViewTag.tv_shuxing.setText("" + shuxing);
        } else {
            // Cleared so a recycled row does not keep the previous product's attributes.
            itemViewTag.tv_shuxing.setText("");
        }

        // A new listener is set on each bind so its captured position matches the row now shown;
        // the product id is passed under the "id" extra.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mlist.get(position).id);
                Intentmanager.goodsDetailActivity(context, intent);
            }
        });
        return convertView;
    }

    class ItemViewTag {
        protected ImageView image;
        protected TextView tv_name;
        protected TextView tv_a_xiang;
        protected TextView tv_shuxing;
        protected TextView tv_money;

    }


}
