/*
 * Shows a paged product list with pull-to-refresh and load-more, a category filter chosen from a
 * popup grid, and a cart badge with the number of cart items. Each page request goes through
 * requestPage, which reads pageNo and productcategoryId. The results come back in
 * onSuccess(ProductSampleBean), which replaces the list for page 1 and appends to it for later
 * pages. The category list is fetched each time the view is built, stored in classifyResult, and
 * handed to the popup grid when the popup opens. Sticky EventBus events can switch the category or
 * show and hide the cart button. The EventBus registration made in initView is undone in
 * onDestroyView.
 */
package com.alsaria.app.productdisplay;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alsaria.app.R;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.home.EHomeIconBean;
import com.alsaria.app.eventbus.home.ERefershProductDisplayBean;
import com.alsaria.app.goods.presenter.StroeMorePresenter;
import com.alsaria.app.home.bean.HomeProductClassifyBean;
import com.alsaria.app.home.bean.HomeProductClassifyItemBean;
import com.alsaria.app.home.bean.ProductSampleBean;
import com.alsaria.app.home.model.IHProductClassifyModel;
import com.alsaria.app.home.model.IHProductSampleModel;
import com.alsaria.app.home.presenter.HProductClassifyPresenter;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.popwindow.CommonPopWindow;
import com.alsaria.app.productdisplay.adapter.ClassifyScreenadapter;
import com.alsaria.app.productdisplay.adapter.DisplayRecyclerViewAdapter;
import com.alsaria.app.shopcart.bean.ShopCartBean;
import com.alsaria.app.shopcart.model.IShopCartMode;
import com.alsaria.app.shopcart.presenter.ShopCartPresenter;
import com.alsaria.app.util.SPUtils;
import com.alsaria.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDisplayFragment extends Fragment implements CommonPopWindow.ViewClickListener, IHProductSampleModel, IHProductClassifyModel {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    //Butterknife绑定view
    Unbinder unbinder;
    /**
     * Badge with the cart item count. It is hidden when the cart is empty or the user is logged
     * out.
     */
    @BindView(R.id.tv_shape_num)
    TextView tvShapeNum;
    @BindView(R.id.iv_shopcart)
    ImageView ivShopcart;
    @BindView(R.id.fl_shopcart)
    FrameLayout flShopcart;
    private DisplayRecyclerViewAdapter displayRecyclerViewAdapter;


    /**
     * The page being requested, starting at 1. A refresh or a new category resets it to 1, and
     * load-more raises it before asking.
     */
    private int pageNo = 1;
    private StroeMorePresenter morePresenter;
    private int productcategoryId = -1;//商品分类id，默认全部为-1
    private LoadingDialog loadingDialog;
    private ShopCartPresenter cartPresenter;
    private HProductClassifyPresenter classifyPresenter;
    /**
     * Stays null until the first successful category response. Until then the popup grid opens
     * empty.
     */
    List<HomeProductClassifyItemBean> classifyResult;
    @BindView(R.id.iv_line)
    ImageView ivLine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_display, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must come after ButterKnife.bind, because initView uses the bound views right away.
        initView();
        return view;
    }

    private void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        displayRecyclerViewAdapter = new DisplayRecyclerViewAdapter(getActivity());
        rvContent.setAdapter(displayRecyclerViewAdapter);

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);

        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The counter is raised before the request. For example, with pages 1 and 2
                // loaded, pageNo goes from 2 to 3 and page 3 is requested.
                pageNo++;
                requestPage();
            }
        });

        // First page load, which uses the current category (all categories, unless one was already
        // chosen).
        requestPage();
        classifyPresenter = new HProductClassifyPresenter(this);
        classifyPresenter.getProductClassifyInfo();
        // Registering delivers any stored sticky events at once. A pending category event
        // therefore reloads page 1 again with the new category.
        EventBusUtils.register(this);
        // The fragment outlives its views, so the cart presenter is created only once and reused
        // when the view is rebuilt.
        if (cartPresenter == null) {
            cartPresenter = new ShopCartPresenter(new IShopCartMode() {
                @Override
                public void onSuccess(ShopCartBean bean) {
                    if (bean != null) {
                        if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                            if (bean.result != null) {
                                // A null or empty cart hides the badge. A cart with 3 items shows
                                // "3".
                                if (bean.result.cartitems == null || bean.result.cartitems.size() == 0) {
                                    tvShapeNum.setVisibility(View.GONE);
                                } else {
                                    tvShapeNum.setVisibility(View.VISIBLE);
                                    tvShapeNum.setText(bean.result.cartitems.size() + "");
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFail() {

                }
            });
        }
        // Logged-out users get no cart request. Only finishRefresh runs, and the cart button's
        // visibility is left as it is.
        if (GetTokenUtil.isNotLogin(getActivity())) {
            finishRefresh();
        } else {
            cartPresenter.getProductDisplayShopCartNum(getActivity());
            // When the stored "is_gongyingshang" flag is true, the cart button is hidden. A
            // missing flag counts as false.
            boolean isGongyingshang = (boolean) SPUtils.get(getActivity(), "is_gongyingshang", false);
            if (isGongyingshang) {
                flShopcart.setVisibility(View.GONE);
            } else {
                flShopcart.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before onCreateView, while tvShapeNum is still null, or when
        // the fragment is hidden. Nothing happens in either case.
        if (tvShapeNum == null || !getUserVisibleHint()) {
        } else {
            // Each time the page becomes visible, the badge is cleared for a logged-out user or
            // refreshed from the server for a logged-in one.
            if (GetTokenUtil.isNotLogin(getActivity())) {
                tvShapeNum.setVisibility(View.GONE);
                tvShapeNum.setText("");
            } else {
                if (cartPresenter != null) {
                    cartPresenter.getProductDisplayShopCartNum(getActivity());
                }
            }
        }
    }

    /**
     * Creates the presenter on first use. The category id is sent only when a category is chosen.
     * With -1, the call without a category is used.
     */
    private void requestPage() {
        if (morePresenter == null) {
            morePresenter = new StroeMorePresenter(this);
        }
        if (productcategoryId != -1) {
            morePresenter.getProductClassifyInfo(pageNo, productcategoryId);
        } else {
            morePresenter.getProductClassifyInfo(pageNo);
        }

    }

    @Override
    public void onSuccess(ProductSampleBean bean) {
        // Runs before any checks, so the spinners stop and the loading dialog closes whatever the
        // response holds.
        finishRefresh();
        if (bean != null) {
            if (bean.result != null) {
                if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                    // Page 1 replaces the whole list. A later page is appended even when it is
                    // empty, and then the "no more data" toast appears as well.
                    if (pageNo == 1) {
                        displayRecyclerViewAdapter.deleteAllData();
                        displayRecyclerViewAdapter.addAllData(bean.result.records);
                    } else {
                        if (bean.result.records == null || bean.result.records.size() == 0) {
                            ToastUtil.shortShow(getActivity(), "暂无更多数据");
                        }
                        displayRecyclerViewAdapter.addAllData(bean.result.records);
                    }
                }
            }
        } else if (pageNo > 1) {
            // A failed request gives null: the next load-more asks for the same page again.
            pageNo--;
        }
    }

    /**
     * Dismisses the loading dialog from a category pick and stops both refresh animations. refresh
     * is null-checked because this can run with no bound view.
     */
    private void finishRefresh() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

    }

    @OnClick({R.id.tv_search, R.id.tv_classify, R.id.fl_shopcart, R.id.iv_shopcart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Intentmanager.homeSearchActivity(getActivity(), new Intent());
                break;
            case R.id.tv_classify:
                // The popup drops from ivLine. This fragment is its view click listener, and
                // getChildView fills the grid for this layout id.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_classify_product_display)
                        .setAnimationStyle(R.style.choiceTopPop)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(ProductDisplayFragment.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(getActivity())
                        .showAsUp(ivLine);
                break;
            case R.id.fl_shopcart:
            case R.id.iv_shopcart:
                Intent intent = new Intent();
                // Both the frame and the icon open the main screen at position 3. CLEAR_TOP closes
                // whatever sits above the main screen.
                intent.putExtra("position", 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intentmanager.mainActivity(getActivity(), intent);
                break;
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        switch (mLayoutResId) {
            case R.layout.pop_classify_product_display:
                GridView gridView = (GridView) view.findViewById(R.id.gv_content);
                ClassifyScreenadapter screenadapter = new ClassifyScreenadapter(getActivity());
                gridView.setAdapter(screenadapter);
                // Marks the category currently chosen, which is -1 when the list shows all
                // categories.
                screenadapter.setCheckId(productcategoryId);
                screenadapter.setICheckItem(new ClassifyScreenadapter.ICheckItem() {
                    @Override
                    public void CheckItem(int position, int id) {
                        // The dialog stays up until the page response reaches finishRefresh.
                        loadingDialog = new LoadingDialog(getActivity());
                        loadingDialog.setTvLoadDialog("正在加载");
                        loadingDialog.showDialog();
                        productcategoryId = id;
                        // A new category always starts over at page 1, so onSuccess replaces the
                        // list instead of appending to it.
                        pageNo = 1;
                        requestPage();
                        CommonPopWindow.dismiss();
                        System.out.println("分类id=" + productcategoryId);

                    }
                });
                if (classifyResult != null) {
                    screenadapter.addAllData(classifyResult);
                }
                break;
        }
    }

    @Override
    public void onSuccess(HomeProductClassifyBean bean) {
        if (bean != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                // Each successful response replaces classifyResult, so a recreated view's request
                // does not list the categories twice.
                if (classifyResult == null) {
                    classifyResult = new ArrayList<>();
                }
                classifyResult.clear();
                classifyResult.addAll(bean.result);
            }
        }
    }

    /**
     * Sticky delivery on the main thread lets a category event posted before this fragment
     * registered still switch the category and reload page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ERefershProductDisplayBean event) {
        if (event != null) {
            productcategoryId = event.id;
            pageNo = 1;
            requestPage();
        }
    }

    /**
     * Shows or hides the cart button from the event's isShopCart flag. This can override the
     * choice made from the stored "is_gongyingshang" flag in initView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EHomeIconBean event) {
        if (event != null) {
            if (event.isShopCart) {
                flShopcart.setVisibility(View.VISIBLE);
            } else {
                flShopcart.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the Butter Knife binding made in onCreateView, and the EventBus registration
        // made with it in initView, whose handlers use those views.
        unbinder.unbind();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the stored category event so that a fragment registering later does not reapply
        // the same category.
        EventBusUtils.removeStickyEvent(ERefershProductDisplayBean.class);
    }
}
