/*
 * Backs an expandable cart list in which each group is one String from the group list and every
 * group has exactly one child row. Group and child rows are inflated from layouts once and reused
 * through holder objects stored in each view's tag. A click on a child's checkbox is reported
 * through ICheckItem together with that child's group and child positions, while the other
 * callbacks are only stored through their setters. clear, removeAll and addAllData change the list
 * in place and then call notifyDataSetChanged so the list view redraws.
 */
package com.alsaria.app.shopcart.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaria.app.R;
import com.alsaria.app.customview.AddAndSub;
import com.alsaria.app.shopcart.interfaceimpl.ICallBackDeleteShopCart;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the group list and the callback references; the list given to the two-argument constructor
 * is kept by reference, so changes made here also show in the caller's list.
 */
public class ShopCartAdapter extends BaseExpandableListAdapter {
    /**
     * One entry per group row; getGroupCount returns its size.
     */
    private List<String> group = new ArrayList<>();
    private Context mcontext;

    /**
     * Receives the checkbox state and the group and child positions of the row that was clicked.
     */
    public interface ICheckItem {
       public void getCheckItemView(boolean ischeck,int groupPostion,int childPosition);}
    public ICheckItem iCheckItem;
    /**
     * Caches a group row's views so findViewById runs only when the row is first inflated.
     */
    class MyGroupViewHolder {
        CheckBox group_checkBox;
        TextView group_name;
        TextView group_name_;
        LinearLayout ll_group;
    }

    class MyChildViewHolder {
        CheckBox child_checkBox;
        ImageView child_iamge;
        TextView child_title;
        TextView tvBrand;
        TextView tvUnit;
        TextView child_price;
        AddAndSub myAddSub;
        ImageView ivDelete;
    }
    public ShopCartAdapter(Context context) {
        this.mcontext = context;
        group=new ArrayList<>();
    }
    public ShopCartAdapter(Context context,List<String> mgroup) {
        this.mcontext = context;
        this.group=mgroup;
    }
    /**
     * Empties the list in place; with the two-argument constructor this also empties the list the
     * caller passed in.
     */
    public void clear(){
        if (group!=null){
            group.clear();
            notifyDataSetChanged();
        }
    }
    /**
     * Appends to the end and keeps duplicates; a null argument changes nothing and triggers no
     * redraw.
     */
    public void addAllData(List<String> list){
        if (list!=null){
            group.addAll(list);
            notifyDataSetChanged();
        }
    }
    /**
     * Returns the live list, not a copy; direct changes show only after notifyDataSetChanged.
     */
    public List<String> getList() {
        return group;
    }
    @Override
    public int getGroupCount() {
        return group.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child row, whatever its contents.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child object is kept; getChildView works from the positions alone.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs the group and child ids into one long; with one child per group, each group's
        // child id is different.
        return getCombinedChildId(groupPosition,childPosition);
    }

    /**
     * Ids come from positions, which belong to other groups once the list is reloaded, so they are
     * not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    public void removeAll() {
        if (group!=null){
            group.clear();
            notifyDataSetChanged();
        }
    }

    public void remove(int groupPosition,int childPosition) {


    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        final  MyGroupViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its holder attached
        // as the tag; otherwise the holder is read back from the tag.
        if (view==null){
            holder=new MyGroupViewHolder();
            view=View.inflate(mcontext, R.layout.shopcart_list_group,null);
            holder.group_checkBox=view.findViewById(R.id.group_checkBox);
            holder.group_name=view.findViewById(R.id.group_name);
            holder.group_name_=view.findViewById(R.id.group_name_);
            holder.ll_group=view.findViewById(R.id.ll_group);
            view.setTag(holder);
        }else {
            holder= (MyGroupViewHolder) view.getTag();
        }
        return view;
    }
    public interface IChildView{
        public void setChildView(int position);
    }
   private IChildView iChildView;

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {

        final  MyChildViewHolder holder;
        if (view==null){
            holder=new MyChildViewHolder();
            view=View.inflate(mcontext, R.layout.shopcart_list_child_item,null);
            holder.child_checkBox=view.findViewById(R.id.child_checkBox);
            holder.child_iamge=view.findViewById(R.id.child_iamge);
            holder.child_title=view.findViewById(R.id.child_title);
            holder.tvBrand=view.findViewById(R.id.tv_brand);
            holder.tvUnit=view.findViewById(R.id.tv_unit);
            holder.child_price=view.findViewById(R.id.child_price);
            holder.myAddSub=view.findViewById(R.id.myAddSub);
            holder.ivDelete=view.findViewById(R.id.iv_delete);
            view.setTag(holder);
        }else {
            holder= (MyChildViewHolder) view.getTag();
        }

        holder.myAddSub.setOnChangNumListener(new AddAndSub.OnChangNum() {
            @Override
            public void changeNum(View view, int num) {

            }

            @Override
            public void inputNumber(int Num) {

            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Set again on every bind, so the captured groupPosition and childPosition belong to the
        // row now shown and not to the one this view showed before reuse.
        holder.child_checkBox.setOnClickListener(
                new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCheckItem != null) {
                    // The click has already toggled the checkbox, so this is its new state.
                    iCheckItem.getCheckItemView(holder.child_checkBox.isChecked(), groupPosition, childPosition);
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The touched view takes focus if it is an EditText and otherwise drops focus; returning
        // false leaves the touch unconsumed, so click listeners still fire.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view instanceof EditText){
                    EditText editText= (EditText) view;
                    editText.requestFocus();
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                }else
                    view.clearFocus();
                return false;
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets the list treat child rows as clickable and selectable.
        return true;
    }
    private OnChagenum onChagenum;
       public interface OnChagenum{
        public void change(View view, int num);
    }
    public void setOnChagenum(OnChagenum onChagenum){
        this.onChagenum=onChagenum;
    }
    private ICallBackDeleteShopCart deleteShopCart;

    public void setChidView(IChildView iChildView){
        this.iChildView=iChildView;
    }
    public void setICallBackDeleteShopCart (ICallBackDeleteShopCart deleteShopCart){
        this.deleteShopCart=deleteShopCart;
    }

    public void setiCheckItem(ICheckItem iCheckItem) {
        this.iCheckItem = iCheckItem;
    }
}
