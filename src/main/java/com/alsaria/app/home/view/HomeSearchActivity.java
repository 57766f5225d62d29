/*
 * Screen that searches products by keyword and lists the results in a pull-to-refresh view.
 * Tapping the search text starts page 1 under a loading dialog. Pulling down reloads page 1, and
 * pulling up asks for the next page. Both pulls go through a lazily created
 * HProductSearchPresenter that calls back into this activity. keyword and pageNo are shared state:
 * they are set before each request and read again when the answer arrives, deciding whether the
 * list is replaced or extended and whether the page must be rolled back. Both callbacks close the
 * dialog and spinners first.
 */
package com.alsaria.app.home.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.home.adapter.HomeSerachRecyclerViewAdapter;
import com.alsaria.app.home.bean.HomeProductSearchBean;
import com.alsaria.app.home.model.IHProductSearchModel;
import com.alsaria.app.home.presenter.HProductSearchPresenter;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class HomeSearchActivity extends BaseTitleActivity implements IHProductSearchModel {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;


    /**
     * Empty until a search is submitted; while empty, refresh and load-more request nothing.
     */
    private String keyword = "";
    /**
     * 1-based page of the latest request; callbacks read it to choose replace or append.
     */
    private int pageNo = 1;

    /**
     * A fresh dialog is made per search tap; finishRefresh dismisses only the latest one.
     */
    private LoadingDialog loadingDialog;
    private HomeSerachRecyclerViewAdapter recyclerViewAdapter;
    private HProductSearchPresenter searchPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initEventAndData() {

        setTitle("搜索");

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAdapter = new HomeSerachRecyclerViewAdapter(HomeSearchActivity.this);
        xrvContent.setAdapter(recyclerViewAdapter);
        //Recyclerview刷新
        SinaRefreshView headerView = new SinaRefreshView(HomeSearchActivity.this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(HomeSearchActivity.this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With no keyword there is nothing to search, so the header spinner is just
                // closed.
                if (keyword == null || "".equals(keyword)) {
                    finishRefresh();
                } else {
                    pageNo = 1;
                    requesetPage();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (keyword == null || "".equals(keyword)) {
                    finishRefresh();
                } else {
                    // Advanced before the request; a failure steps it back, e.g. 2 becomes 3 and
                    // returns to 2.
                    pageNo++;
                    requesetPage();
                }
            }
        });
    }

    private void requesetPage() {
        // Built on first use and reused for every later page and keyword.
        if (searchPresenter == null) {
            searchPresenter = new HProductSearchPresenter(this);
        }
        searchPresenter.getProductSearchInfo(keyword,pageNo);
    }

    /**
     * 关闭弹窗
     */
    private void finishRefresh() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        if (refresh != null) {
            // Both header and footer are closed because the caller may follow either a refresh or
            // a load-more.
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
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

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.et_search, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                break;
            case R.id.tv_search:
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    ToastUtil.shortShow(this, "请输入搜索关键词");
                    return;
                }

                loadingDialog = new LoadingDialog(HomeSearchActivity.this);
                loadingDialog.setTvLoadDialog("正在加载");
                loadingDialog.showDialog();

                // The keyword is captured here, so later pulls reuse it even if the field's text
                // changes.
                keyword = EditTextUtil.getEditTxtContent(etSearch);
                pageNo = 1;
                requesetPage();
                break;
        }
    }

    @Override
    public void onSuccess(HomeProductSearchBean bean) {
        finishRefresh();
        // A null body, a null result or a failed bizCode/code check leaves the list untouched and
        // gives a load-more's page back, so the next pull asks for it again.
        if(bean==null||bean.result==null||!GetTokenUtil.isSuccess(bean.bizCode,bean.code)) {
            if (pageNo > 1) pageNo--;
            return;
        }
        // Page 1 replaces the list, which also clears results left from an earlier keyword.
        if (pageNo == 1) {
            recyclerViewAdapter.deleteAllData();
            recyclerViewAdapter.addAllData(bean.result.records);
        } else {
            // An empty later page keeps pageNo advanced, so the next pull-up asks for the page
            // after it.
            if(bean.result.records==null||bean.result.records.size()==0){
                ToastUtil.shortShow(this,"暂无更多数据");
            }
            recyclerViewAdapter.addAllData(bean.result.records);
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Stepping back only above 1 keeps pageNo from dropping below the first page.
        if (pageNo > 1) pageNo--;
    }
}
