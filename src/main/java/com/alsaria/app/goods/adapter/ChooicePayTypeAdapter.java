/*
 * Lists payment methods, each showing a logo and display name taken from a JSON attributes string
 * on the ResultBean, plus a check box for the single selected row. getView parses attributes on
 * every bind via JsonUtil, loads the logo through GlideHelper, and checks the box when position
 * equals checkPosition. setCheckPosition updates that index and redraws all rows. The mutators
 * change mlist in place and notify.
 */
package com.alsaria.app.goods.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.goods.bean.ChooicePayAttributesBean;
import com.alsaria.app.goods.bean.ChooicePayTypeBean;
import com.alsaria.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付类型
 */
public class ChooicePayTypeAdapter extends BaseAdapter {
    private Activity context;
    private List<ChooicePayTypeBean.ResultBean> mlist = new ArrayList<>();
    /**
     * -1 means no row is selected, since rows start at 0.
     */
    public int checkPosition = -1;

    public ChooicePayTypeAdapter(Activity context) {
        this.context = context;
        this.mlist = new ArrayList<>();
    }

    public ChooicePayTypeAdapter(Activity context, List<ChooicePayTypeBean.ResultBean> mlist) {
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
            // Throws IndexOutOfBoundsException for a bad position; checkPosition is left as it
            // was.
            this.mlist.remove(position);
            this.notifyDataSetChanged();
        }
    }

    /**
     * 更新数据
     *
     * @param list
     */
    public void addAllData(List<ChooicePayTypeBean.ResultBean> list) {
        // Only list is null-checked; mlist must be non-null, which holds unless the two-argument
        // constructor received null.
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
    public void addItemData(ChooicePayTypeBean.ResultBean item) {
        if (null != item && null != this.mlist) {
            this.mlist.add(item);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    /**
     * Returns the typed bean, so callers can read the chosen payment option without a cast.
     */
    @Override
    public ChooicePayTypeBean.ResultBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chooice_paytype, null);
            itemViewTag.iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            itemViewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemViewTag.cb_item = (CheckBox) convertView.findViewById(R.id.cb_item);


            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }

        // Parsed again on each bind, not cached. When parsing yields null, the name and logo views
        // are left as they were, so a recycled row keeps what it last showed.
        ChooicePayAttributesBean attributes = JsonUtil.parseJsonToBean(mlist.get(position).attributes, ChooicePayAttributesBean.class);
        if (null != attributes) {
            // Appending an empty string shows a null displayName as the text "null".
            itemViewTag.tv_name.setText(attributes.displayName + "");
            GlideHelper.showImageView(context, attributes.logo, itemViewTag.iv_);
        }

        // Set in both branches so a recycled row does not carry over another row's checked state.
        if (checkPosition == position) {
            itemViewTag.cb_item.setChecked(true);
        } else {
            itemViewTag.cb_item.setChecked(false);
        }
        return convertView;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }


    class ItemViewTag {
        protected TextView tv_name;
        protected ImageView iv_;
        protected CheckBox cb_item;

    }


}
