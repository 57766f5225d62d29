/*
 * Supplies a list view with four fixed buyer-notice rows, each a title and a content text chosen
 * by position in getView. The row count is the constant 4, not the size of mlist, so the text
 * shown never comes from the list. The list mutators only change mlist and request a redraw. Rows
 * reuse recycled views through an ItemViewTag holder stored as the view's tag.
 */
package com.alsaria.app.goods.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsaria.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 买家须知
 */
public class BuyersneedknowAdapter extends BaseAdapter {
    private Activity context;
    /**
     * Both constructors replace this; the two-argument form keeps the caller's list reference
     * itself, so clear and add calls change that caller's list too.
     */
    private List<String> mlist = new ArrayList<>();

    public BuyersneedknowAdapter(Activity context){
        this.context=context;
        this.mlist=new ArrayList<>();
    }
    public BuyersneedknowAdapter(Activity context, List<String> mlist){
        this.context=context;
        this.mlist=mlist;
    }

    /**
     * 清空
     */
    public void clear(){
        if (null != this.mlist){
            this.mlist.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * 删除某个元素
     * @param position
     */
    public void removeItemPosition(int position){
        if (null != this.mlist){
            // List.remove(int) throws IndexOutOfBoundsException when position is outside
            // 0..size-1, and the null check does not guard against that.
            this.mlist.remove(position);
            this.notifyDataSetChanged();
        }
    }
    /**
     * 更新数据
     * @param list
     */
    public void addAllData(List<String> list){
        if (null != list){
            // Only the argument is null-checked here; mlist must already be non-null.
            this.mlist.addAll(list);
            this.notifyDataSetChanged();
        }
    }
    /**
     * 更新某个数据
     * @param item
     */
    public void addItemData(String item){
        if (null != item && null != this.mlist){
            this.mlist.add(item);
            this.notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        // Fixed at 4 to match the four position branches in getView; getItem reads mlist and so
        // needs at least position+1 entries there.
        return 4;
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
        // A null convertView means no recycled row is available, so the layout is inflated once
        // and its two text views are cached in the tag; later calls reuse them without
        // findViewById.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_buyers_need_know, null);
            itemViewTag.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            itemViewTag.tv_content = (TextView) convertView.findViewById(R.id.tv_content);


            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        if (position==0){
            itemViewTag.tv_title.setText("价格问题：");
            itemViewTag.tv_content.setText("价格以本公司实际报价为准！");
        }else  if (position==1){
            itemViewTag.tv_title.setText("产品问题：");
            itemViewTag.tv_content.setText("所有商品我们公司在发货之前都进行严格质检，确保无任何问题才发货！");
        }else  if (position==2){
            itemViewTag.tv_title.setText("产品图片：");
            itemViewTag.tv_content.setText("图片均100%实物拍摄，但由于光线及显示器等原因会有轻微的色差，请谅解！");
        }else  if (position==3){
            itemViewTag.tv_title.setText("产品属性：");
            itemViewTag.tv_content.setText("下单之前或购买之前请咨询您需要的商品型号，规格尺寸等，以便确认您所需的产品是否有货。");
        }

        return convertView;
    }

    class ItemViewTag {
        protected TextView tv_title;
        protected TextView tv_content;

    }


}
