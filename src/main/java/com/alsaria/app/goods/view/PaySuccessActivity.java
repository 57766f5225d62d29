/*
 * Shows a payment-success screen with a grid of products fetched page by page through
 * HProductTodayPresenter. initEventAndData wires the adapter and a load-more-only refresh layout,
 * then asks for page 1, and each load-more raises pageNo and asks again. Results come back through
 * onSuccess, which stops the loading footer, rolls pageNo back when no bean arrived, and replaces
 * or extends the grid's data. Three buttons leave the screen for the main, order and map
 * activities.
 */
package com.alsaria.app.goods.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.MyGridView;
import com.alsaria.app.customview.ObservableScrollView;
import com.alsaria.app.goods.adapter.PaySuccessAdapter;
import com.alsaria.app.home.bean.ProductTodayBean;
import com.alsaria.app.home.model.IHProductTodayModel;
import com.alsaria.app.home.presenter.HProductTodayPresenter;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

public class PaySuccessActivity extends BaseTitleActivity implements IHProductTodayModel {

    @BindView(R.id.gv_content)
    MyGridView gvContent;

    @BindView(R.id.tv_look_orders)
    TextView tvLookOrders;

    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private HProductTodayPresenter todayPresenter;
    private PaySuccessAdapter      successAdapter;
    /**
     * Page last requested, starting at 1. The load-more listener and onSuccess both use it, and
     * onSuccess decides from it whether to replace or append.
     */
    private int pageNo = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initEventAndData() {
        setTitle("支付成功");
        successAdapter = new PaySuccessAdapter(this);
        gvContent.setAdapter(successAdapter);

        scrollView.scrollTo(0, 0);
        refresh.setMaxHeadHeight(0.5f);
        refresh.setEnableLoadmore(true);
        // With pull-down off, paging happens only through onLoadMore, and the LoadingView footer
        // below shows while a page loads.
        refresh.setEnableRefresh(false);//不需要下拉刷新
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request, so 1 becomes 2 and page 2 is asked for;
                // onSuccess lowers it back to 1 if a null bean returns.
                pageNo++;
                setRequsetPage();
            }
        });
        setRequsetPage();
    }

    /**
     * Creates the presenter on first use and reuses it, so the call from initEventAndData and
     * later load-more calls share one instance.
     */
    private void setRequsetPage() {
        if (todayPresenter == null) {
            todayPresenter = new HProductTodayPresenter(this);
        }
        todayPresenter.getProductTodayInfo(pageNo);
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void onSuccess(ProductTodayBean bean) {
        // Stopped first so the footer's spinner ends on every response, including null ones.
        finishRefresh();
        // A null bean is a failed request: the page goes back so that the next pull asks for it
        // again.
        if (bean == null && pageNo > 1) {
            pageNo--;
        }
        if (bean != null && bean.result != null
                && successAdapter != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                // Page 1 replaces the grid's data, later pages append, and an empty later page
                // only shows a toast.
                if (pageNo == 1) {
                    //清除回显示数据
                    successAdapter.clear();
                    successAdapter.addAllData(bean.result.records);
                } else {
                    if (bean.result.records == null || bean.result.records.size() == 0) {
                        ToastUtil.shortShow(this, "暂无更多数据");
                    } else {
                        successAdapter.addAllData(bean.result.records);
                    }

                }

            }
        }
    }

    //刷新停止
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

    }


    /**
     * 跳转到其其它页面
     */
    @OnClick({R.id.tv_return, R.id.tv_look_orders, R.id.tv_map_open})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_return:
                intent.putExtra("position",0);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing main activity in the task is brought
                // forward with the activities above it closed, and this screen is finished too.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intentmanager.mainActivity(this,intent);
                finish();
                break;
            case R.id.tv_look_orders:
                //我的订单
                Intentmanager.myOrderActivity(this,intent);

                break;

            case R.id.tv_map_open:
                Intentmanager.mapActivity(this,intent);
                break;

        }

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }
}
