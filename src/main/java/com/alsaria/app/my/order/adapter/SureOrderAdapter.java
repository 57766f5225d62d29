/*
 * Shows the goods lines of an order awaiting confirmation in a ListView, one row per
 * SureOrderOrderitemListBean. Each row has a thumbnail loaded through GlideHelper, the name, up to
 * four specification values and a "¥price*quantity" line. getView inflates or reuses rows through
 * an ItemViewTag in the view's tag and refills these fields on each call. The list-editing methods
 * change mlist and call notifyDataSetChanged.
 */
package com.alsaria.app.my.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.customview.imagview.RoundCornerImageView;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.goods.bean.SureOrderOrderitemListBean;
import com.alsaria.app.home.bean.SpecificationitemsBean;
import com.alsaria.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
*  SureOrderAdapter
*  item_sure_order
*/

public class SureOrderAdapter extends BaseAdapter {
    private Activity context;
    private List<SureOrderOrderitemListBean> mlist = new ArrayList<>();

    public SureOrderAdapter(Activity context) {
        this.context = context;
        mlist = new ArrayList<SureOrderOrderitemListBean>();
    }

    /**
     * The list is kept by reference, so changes made through this adapter reach the caller's list,
     * and a null argument leaves mlist null.
     */
    public SureOrderAdapter(Activity context, List<SureOrderOrderitemListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    /**
     * 清空（清除）数据
     */
    public void clear() {
        if (mlist != null) {
            mlist.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 删除指定position位置的item数据
     *
     */
    public void removeItemPosition(int position) {
        if (mlist != null) {
            mlist.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     *
     */
    public void addAllData(List<SureOrderOrderitemListBean> list) {
        if (list != null) {
            mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加单个的数据
     *
     */
    public void addItemData(SureOrderOrderitemListBean item) {
        if (item != null && mlist != null) {
            mlist.add(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // The row count follows mlist, so every position getView receives indexes an existing
        // entry.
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewTag itemViewTag = null;
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sure_order, null);
            itemViewTag.iv_ = (RoundCornerImageView) convertView.findViewById(R.id.iv_);
            itemViewTag.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemViewTag.tv_a_xiang = (TextView) convertView.findViewById(R.id.tv_a_xiang);

            itemViewTag.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            itemViewTag.tv_jieshao = (TextView) convertView.findViewById(R.id.tv_jieshao);

            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }

        GlideHelper.showImageView(context,mlist.get(position).thumbnail,itemViewTag.iv_);
        itemViewTag.tv_name.setText(""+mlist.get(position).name);


        // With no specifications the text is set to empty, so a recycled row does not keep the
        // previous line's values.
        if(mlist.get(position).specifications!=null) {
            // specifications is a JSON array of specification entries; a null result from the
            // parse leaves the text empty.
            List<SpecificationitemsBean.EntrieBean> specificationitems = JsonUtil.jsonToList(mlist.get(position).specifications, SpecificationitemsBean.EntrieBean.class);

            String shuxing = "";
            int shuxingInt = 0;
            if (specificationitems != null) {
                for (int i = 0; i < specificationitems.size(); i++) {
                    SpecificationitemsBean.EntrieBean entrieBeen = specificationitems.get(i);
                    if (entrieBeen != null) {
                        // The cap is checked before counting, so entries 1 to 4 pass and the fifth
                        // non-null entry stops the loop, while null entries are skipped without
                        // being counted. Example: values A, B, null, C, D, E give "A  B  C  D  ".
                        if (shuxingInt > 3) {
                            break;
                        }
                        shuxingInt++;

                        // Each value is followed by two spaces, so the text always ends in two
                        // spaces when anything was added.
                        shuxing = shuxing + entrieBeen.value + "  ";

                    }
                }
            }


            itemViewTag.tv_jieshao.setText("" + shuxing);
        } else {
            itemViewTag.tv_jieshao.setText("");
        }

        // With price 9.9 and quantity 3 this reads "¥9.9*3"; no total is computed here.
        itemViewTag.tv_price.setText("¥"+mlist.get(position).price+"*"+mlist.get(position).quantity);

        return convertView;
    }

    class ItemViewTag {
        protected RoundCornerImageView iv_;
        protected TextView tv_name;
        protected TextView tv_a_xiang;
        protected TextView tv_price;
        protected TextView tv_jieshao;
    }
}
