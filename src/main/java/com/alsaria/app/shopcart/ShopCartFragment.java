/*
 * Shows the user's cart as a list of rows, keeps a running total of the checked rows, and starts
 * checkout or deletion of them. Loads go through ShopCartPresenter, whose results arrive at
 * onSuccess or onFail and are posted to myHandler, which refills listViewAdapter and calls
 * getTotal. getTotal rebuilds the checked-row state (ids, cartIdList, buyBeens) and the price and
 * count labels. The checkout and delete clicks read that state, so getTotal has to run after any
 * change to which rows are checked. EventBus subscriptions reload, recompute or clear the cart
 * when update, quantity, login and logout events arrive.
 */
package com.alsaria.app.shopcart;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaria.app.MainActivity;
import com.alsaria.app.R;
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.MyListView;
import com.alsaria.app.customview.NestedExpandaleListView;
import com.alsaria.app.customview.ObservableScrollView;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.home.EHomeIconBean;
import com.alsaria.app.eventbus.login.LoginEventBean;
import com.alsaria.app.eventbus.login.LogoutEventBean;
import com.alsaria.app.eventbus.shopcart.UpdateShopCartEventBean;
import com.alsaria.app.eventbus.shopcart.UpdateShopCartNumEventBean;
import com.alsaria.app.goods.requestbean.RSureOrderNowBuyBean;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.shopcart.adapter.ShopCartAdapter;
import com.alsaria.app.shopcart.adapter.ShopCartListViewAdapter;
import com.alsaria.app.shopcart.bean.CartitemsBean;
import com.alsaria.app.shopcart.bean.ShopCartBean;
import com.alsaria.app.shopcart.model.IShopCartMode;
import com.alsaria.app.shopcart.presenter.ShopCartDelPresenter;
import com.alsaria.app.shopcart.presenter.ShopCartPresenter;
import com.alsaria.app.util.DoubleUtil;
import com.alsaria.app.util.SPUtils;
import com.alsaria.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部购物车
 */
public class ShopCartFragment extends Fragment implements
        IShopCartMode, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private RecyclerView recycler_view;
    /**
     * Cart ids of the checked rows, rebuilt by getTotal; after a partial delete it tells
     * listViewAdapter.updateList which rows to drop.
     */
    private List<Long> cartIdList;
    private LinearLayout llEmpty;
    private TextView tvEmptyEvent;
    private NestedExpandaleListView elv;
    private ShopCartAdapter shopAdapter;
    private ShopCartListViewAdapter listViewAdapter;
    private MyListView list_view;   //自己写的listview
    private ObservableScrollView sv_;
    private LinearLayout ll_group_title;
    private CheckBox checkbox;
    private CheckBox group_checkBox;
    private LinearLayout ll_group;
    private TextView group_name;
    private boolean isDeleteAll = false;
    private LinearLayout ll_heji;
    private TextView sumPrice;
    private TextView tvClear;
    private TextView tv_guanli;
    private ShopCartPresenter cartPresenter;
    private ShopCartDelPresenter delPresenter;
    /**
     * Comma-separated cart ids of the checked rows, such as "5,9"; an empty string means nothing
     * is checked, and the delete click then stops with a toast.
     */
    private String ids = "";
    private String placeOrderIds = "";
    private Drawable drawable_up;
    private Drawable drawable_down;
    private int childPosition;
    private int groupPosition;
    /**
     * Id of the cart returned by the latest successful load.
     */
    private long cartId;
    private TextView tv_delete;
    private TwinklingRefreshLayout refresh;
    private MainActivity mainActivity;
    private int page = 1;
    /**
     * Checkout payload, one entry per checked row that has a product; the checkout click passes it
     * on only when it is non-empty.
     */
    List<RSureOrderNowBuyBean> buyBeens = new ArrayList<RSureOrderNowBuyBean>();
    private TextView tv_title;
    /**
     * Read from the arguments in onCreate; decides whether the title bar is shown.
     */
    private boolean isHome = false;
    private TextView js;//结算布局
    private boolean isinitItemChange = false;


    /**
     * Puts isHome in the argument bundle rather than a field, so the value survives the system
     * recreating the fragment; onCreate reads it back.
     */
    public static ShopCartFragment getInstance(boolean isHome) {
        ShopCartFragment shopCartFragment = new ShopCartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHome", isHome);
        shopCartFragment.setArguments(bundle);
        return shopCartFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built by getInstance, which is what sets the
        // arguments.
        isHome = getArguments().getBoolean("isHome");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopcart, container, false);
        // initView must come first because initClicker attaches listeners to views that initView
        // looks up.
        initView(view);
        initClicker();
        return view;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initView(View view) {
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);

        tv_guanli = (TextView) view.findViewById(R.id.tv_guanli);
        // The tag holds the footer mode: true means checkout mode and false means delete mode;
        // onClick flips it.
        tv_guanli.setTag(true);
        tv_guanli.setOnClickListener(this);
        sv_ = (ObservableScrollView) view.findViewById(R.id.sv_);


        ll_group_title = (LinearLayout) view.findViewById(R.id.ll_group_title);
        group_checkBox = (CheckBox) view.findViewById(R.id.group_checkBox);
        ll_group = (LinearLayout) view.findViewById(R.id.ll_group);
        group_name = (TextView) view.findViewById(R.id.group_name);
        // Hidden until a load returns a store to name.
        ll_group_title.setVisibility(View.GONE);

        ll_heji = (LinearLayout) view.findViewById(R.id.ll_heji);
        tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);

        //list_view
        list_view = (MyListView) view.findViewById(R.id.list_view);
        listViewAdapter = new ShopCartListViewAdapter(getActivity());
        list_view.setAdapter(listViewAdapter);

        tv_title = (TextView) view.findViewById(R.id.tv_title);
        if (isHome) {
            // Only a home instance shows its own title bar; its text is set later by the
            // EHomeIconBean handler.
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        elv = (NestedExpandaleListView) view.findViewById(R.id.elv);
        checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        sumPrice = (TextView) view.findViewById(R.id.sum_price);
        tvClear = (TextView) view.findViewById(R.id.tv_clear);
        js = (TextView) view.findViewById(R.id.js);
        js.setOnClickListener(this);


        shopAdapter = new ShopCartAdapter(getActivity());
        // Cart data is loaded only into listViewAdapter; shopAdapter is touched again only by
        // initItemChange.
        elv.setAdapter(shopAdapter);

        // 下拉刷新
        refresh = (TwinklingRefreshLayout) view.findViewById(R.id.refresh);
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        // Only pull-down refresh is used; the footer loader is installed but kept off.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Without a login there is nothing to fetch, so the spinner is stopped and the
                // rows are emptied; getTotal then clears the checkout data.
                if (GetTokenUtil.isNotLogin(getActivity())) {
                    finishRefresh();
                    ToastUtil.shortShow(getActivity(), "当前是未登录状态,请登录后查询！");
                    if (listViewAdapter != null) {
                        listViewAdapter.clear();
                        getTotal();
                    }
                } else {
                    setRequset();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
            }
        });

        elv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_TOUCH_SCROLL:
                        // Clears focus as soon as a finger drag starts, so no child keeps focus
                        // while the list scrolls.
                        view.clearFocus();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            /**
             * 拦截的是程序点击事件,所以true 代表拦截,不进行处理事件,false 代表没拦截,即会处理事件.
             */
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Toggles the tapped group without animation and returns true, so the list's
                // default handling does not toggle it a second time.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    parent.expandGroup(groupPosition, false);
                }
                return true;
            }
        });

        // The presenter reports back through this fragment's IShopCartMode methods, onSuccess and
        // onFail.
        cartPresenter = new ShopCartPresenter(this);
        if (sv_ != null) {
            sv_.scrollTo(0, 0);
        }
        //注册接收广播的方法
        EventBusUtils.register(this);
        delPresenter = new ShopCartDelPresenter();
        cartIdList = new ArrayList<>();
        // The flag defaults to false when unset, so the cart loads right away unless it is stored
        // as true.
        if (!(boolean) SPUtils.get(getActivity(), "is_gongyingshang", false)) {
            setRequset();
        }

    }


    //获取购物车所有的信息

    private void setRequset() {
        // Does nothing until initView has created the presenter.
        if (cartPresenter != null) {
            cartPresenter.getShopCartInfo(getActivity());
        }
    }

    private void finishRefresh() {
        // Stops both the header and footer animations; both handled results in myHandler call it
        // so the spinner ends with the load.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    // 刷新数据
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent by onSuccess with the ShopCartBean as msg.obj.
                case 0:
                    finishRefresh();
                    ShopCartBean bean = (ShopCartBean) msg.obj;
                    if (bean != null) {
                        // A response whose codes fail shows its message instead of changing the
                        // list.
                        if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                            if (bean.result != null) {
                                cartId = bean.result.id;
                                if (bean.result.store != null) {
                                    ll_group_title.setVisibility(View.VISIBLE);
                                    group_name.setText(bean.result.store.name + "");
                                    // Set again on every load, so a tap opens the store page for
                                    // the store in the latest response.
                                    ll_group.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            Intent intent = new Intent();
                                            intent.putExtra("id", bean.result.store.id);
                                            Intentmanager.storeActivity(getActivity(), intent);
                                        }
                                    });
                                }
                                if (listViewAdapter != null) {
                                    // Cleared before adding so a reload replaces the rows rather
                                    // than appending them; the new rows come unchecked, so the
                                    // selection and totals are worked out again.
                                    listViewAdapter.clear();
                                    listViewAdapter.addAllData(bean.result.cartitems);
                                    getTotal();
                                }


                            }
                        } else {
                            ToastUtil.shortShow(getActivity(), bean.message + "");
                        }
                    }
                    break;
                // Sent by onFail: the rows are emptied and getTotal clears the checkout data.
                case 1:
                    finishRefresh();
                    if (listViewAdapter != null) {
                        listViewAdapter.clear();
                        getTotal();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onSuccess(ShopCartBean bean) {
        if (myHandler != null) {
            // Hands the result to myHandler instead of updating views here, so the views are only
            // changed on the handler's thread.
            Message msg = myHandler.obtainMessage();
            msg.what = 0;
            msg.obj = bean;
            myHandler.sendMessage(msg);
        }
    }


    @Override
    public void onFail() {
        // Carries no payload; the handler only clears the list.
        if (myHandler != null) {
            Message msg = myHandler.obtainMessage();
            msg.what = 1;
            myHandler.sendMessage(msg);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_guanli:
                // Example: on the first tap the tag is true, so the footer switches to delete mode
                // and the tag becomes false; the next tap switches back.
                if ((Boolean) tv_guanli.getTag()) {
                    tv_guanli.setTag(false);
                    //删除的样式
                    ll_heji.setVisibility(View.INVISIBLE);
                    js.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);

                } else {
                    tv_guanli.setTag(true);
                    //正常结算样式
                    ll_heji.setVisibility(View.VISIBLE);
                    js.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.GONE);


                }
                break;
            case R.id.js://结算
                // buyBeens is rebuilt by getTotal, so an empty list means no checked row has a
                // product.
                if (buyBeens == null || buyBeens.size() == 0) {
                    ToastUtil.shortShow(getActivity(), "请选择要结算的商品");
                    break;
                } else {
                    Intent intent = new Intent();
                    // The cast holds because buyBeens is always assigned an ArrayList, which
                    // implements Serializable.
                    intent.putExtra("bean", (Serializable) buyBeens);
                    Intentmanager.sureOrderNowBuyActivity(getActivity(), intent);
                }

                break;
            case R.id.tv_delete:
                // ids is empty whenever getTotal found no checked row with a product.
                if ("".equals(ids)) {
                    ToastUtil.shortShow(getActivity(), "请选择要删除的商品");
                    break;
                }
                if (delPresenter == null) {
                    delPresenter = new ShopCartDelPresenter();
                }
                // With the select-all box checked, the whole cart is cleared through its own call
                // instead of sending the id list.
                if (checkbox.isChecked()) {
                    delPresenter.setDelAllShopCart(getActivity(), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonBean bean) {
                            if (bean != null) {
                                if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                    ToastUtil.shortShow(getActivity(), "删除成功");
                                    if (listViewAdapter != null) {
                                        listViewAdapter.clear();
                                    }
                                    ll_group_title.setVisibility(View.GONE);
                                    // The labels are reset by hand because getTotal skips updating
                                    // the price and count text when the list is empty.
                                    sumPrice.setText(DoubleUtil.KeepTwoDecimals(0.0));
                                    js.setText(String.format("结算(%s)", 0));
                                    // Unchecking fires onCheckedChanged, whose setcheckAll(0)
                                    // finds no rows and does nothing.
                                    checkbox.setChecked(false);
                                    // ids and buyBeens are reset so the next delete or checkout
                                    // click sees nothing selected.
                                    ids = "";
                                    if (buyBeens != null) {
                                        buyBeens.clear();
                                    }
                                }
                            }
                        }
                    });
                } else {
                    delPresenter.setDelShopCart(getActivity(), ids, new ICommonModel() {
                        @Override
                        public void onSuccess(CommonBean bean) {
                            if (bean != null) {
                                if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                    if (listViewAdapter != null) {
                                        // cartIdList holds the ids gathered by the last getTotal,
                                        // the same ones that built the ids string; getTotal then
                                        // recomputes from the rows that remain.
                                        listViewAdapter.updateList(cartIdList);
                                        getTotal();
                                    }
                                    ToastUtil.shortShow(getActivity(), "删除成功");
                                    ids = "";
                                    if (buyBeens != null) {
                                        buyBeens.clear();
                                    }
                                }
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }

    }

    private void initClicker() {
        // Both checkboxes share one handler, so checking either one selects every row and
        // unchecking either one clears them all.
        group_checkBox.setOnCheckedChangeListener(this);
        checkbox.setOnCheckedChangeListener(this);
        js.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            setcheckAll(1);
        } else {
            setcheckAll(0);
        }
    }

    /**
     * checkState equal to 1 checks all rows; any other value unchecks them. An empty list changes
     * nothing and skips getTotal.
     */
    private void setcheckAll(int checkState) {
        if (listViewAdapter != null) {
            int groupCount = listViewAdapter.getCount();
            if (groupCount != 0) {
                List<CartitemsBean> group = listViewAdapter.getMlist();
                for (int i = 0; i < groupCount; i++) {

                    if (checkState == 1) {
                        group.get(i).isCheck = true;
                    } else {
                        group.get(i).isCheck = false;
                    }

                }
                // Redraws the rows with their new check state, then recomputes totals and labels.
                listViewAdapter.notifyDataSetChanged();
                getTotal();
            }


        }
    }

    /**
     * 获取所有的商品总价
     */

    public void getTotal() {

        if (listViewAdapter != null) {
            int groupCount = listViewAdapter.getCount();
            if (buyBeens == null) {
                buyBeens = new ArrayList<RSureOrderNowBuyBean>();
            }
            // Cleared before the emptiness check so an empty list leaves no stale checkout data;
            // the price and count labels, however, are only updated when rows exist.
            buyBeens.clear();
            ids = "";
            if (groupCount != 0) {

                if (cartIdList == null) {
                    cartIdList = new ArrayList<>();
                }
                cartIdList.clear();

                // Example: rows A (checked, quantity 2, sku price 10.5), B (unchecked) and C
                // (checked, quantity 1, no sku, product price 3) give total 24.0, allsize 2 and
                // ids "<A id>,<C id>". The select-all boxes end up unchecked because 2 is not 3.
                double total = 0;
                int allsize = 0;
                ids = "";
                placeOrderIds = "";
                boolean isCheck = false;
                List<CartitemsBean> group = listViewAdapter.getMlist();
                for (int i = 0; i < groupCount; i++) {
                    isCheck = group.get(i).isCheck;
                    if (isCheck) {
                        // A checked row without a product is skipped entirely, so allsize stays
                        // below the row count and the select-all boxes then stay unchecked.
                        if (group.get(i).product != null) {
                            double price = 0;
                            // A row's sku price takes precedence over the product's base price.
                            if (group.get(i).sku != null) {
                                price = group.get(i).sku.price;
                            } else {
                                price = group.get(i).product.price;
                            }
                            int num = group.get(i).quantity;
                            total += num * price;
                            allsize += 1;
                            // A trailing comma is appended each time and stripped after the loop.
                            ids = ids + group.get(i).id + ",";
                            cartIdList.add(group.get(i).id);
                            //结算的商品全部添加到集合中
                            RSureOrderNowBuyBean buyBean = new RSureOrderNowBuyBean();
                            buyBean.quantity = group.get(i).quantity;
                            if (group.get(i).product != null) {
                                buyBean.productId = group.get(i).product.id;
                            } else {
                                buyBean.productId = group.get(i).skuId;
                            }
                            buyBeens.add(buyBean);

                        }
                    }
                }
                // 把最后一个逗号去掉
                if (!"".equals(ids)) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                sumPrice.setText(DoubleUtil.KeepTwoDecimals(total));
                js.setText(String.format("结算(%s)", allsize));
            /* 是否全部选中 加载监听事件*/
                System.out.println("进步了ShopCartEvent5");
                // Listeners are detached so setting the boxes here does not call setcheckAll,
                // which would overwrite the rows' own states. For example, with 2 of 3 rows
                // checked, unchecking select-all with the listener attached would uncheck all
                // three rows and re-enter getTotal.
                group_checkBox.setOnCheckedChangeListener(null);
                checkbox.setOnCheckedChangeListener(null);

                // Select-all shows as checked only when every row was counted.
                if (allsize == groupCount) {
                    group_checkBox.setChecked(true);
                    checkbox.setChecked(true);

                } else {
                    group_checkBox.setChecked(false);
                    checkbox.setChecked(false);
                }

                group_checkBox.setOnCheckedChangeListener(this);
                checkbox.setOnCheckedChangeListener(this);

            }

        }
    }

    //接收刷新事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateShopCartEventBean(UpdateShopCartEventBean bean) {
        // The subscription is sticky, so an update posted while no fragment was registered is
        // delivered on registration and triggers a reload.
        if (bean != null) {
            if (cartPresenter != null) {
                cartPresenter.getShopCartInfo(getActivity());
            }
        }
    }

    //接收当发生加减事件时
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(UpdateShopCartNumEventBean bean) {
        // 当发生点击事件则去计算总价
        getTotal();
    }

    //接收登录事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(LoginEventBean bean) {
        // A login reloads the cart for the new session.
        if (bean != null) {
            if (cartPresenter != null) {
                cartPresenter.getShopCartInfo(getActivity());
            }
        }

    }

    //接收退出登录事件 清空所有数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(LogoutEventBean bean) {
        if (listViewAdapter != null) {
            if (listViewAdapter != null) {
                listViewAdapter.clear();
            }
            ll_group_title.setVisibility(View.GONE);
            sumPrice.setText(DoubleUtil.KeepTwoDecimals(0.0));
            js.setText(String.format("结算(%s)", 0));
            // With the listener attached this calls setcheckAll(0), which finds the cleared list
            // empty and does nothing.
            checkbox.setChecked(false);
        }
    }


    public void initItemChange() {
        // Replaces the toggle listener set in initView, so taps on groups and on children are
        // consumed with no effect, and the adapter's change callback gets an empty body.
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return true;
            }
        });

        shopAdapter.setOnChagenum(new ShopCartAdapter.OnChagenum() {
            @Override
            public void change(View view, int num) {
            }
        });
    }

    private void setElvllEmpty() {
    }

    /**
     * 修改标题内容
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EHomeIconBean event) {
        // Picks one of two fixed titles from the event's isShopCart flag.
        if (event != null) {
            if (event.isShopCart) {
                tv_title.setText("购物车");
            } else {
                tv_title.setText("商家订单");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes four sticky event types before unregistering, so a later instance does not
        // receive them again when it registers.
        EventBusUtils.removeStickyEvent(EHomeIconBean.class);
        EventBusUtils.removeStickyEvent(UpdateShopCartNumEventBean.class);
        EventBusUtils.removeStickyEvent(UpdateShopCartEventBean.class);
        EventBusUtils.removeStickyEvent(LogoutEventBean.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {

        }
    }
}
