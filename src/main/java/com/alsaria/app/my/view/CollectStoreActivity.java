/*
 * Shows the user's collected stores in a RecyclerView inside a pull-to-refresh layout.
 * initEventAndData sets up the adapter and the refresh header, then CollectStorePresenter loads
 * the list once, and each pull sends the same request again. Both onSuccess and onFail stop the
 * refresh animation first, and a successful reply clears the adapter before the new result is
 * added.
 */
package com.alsaria.app.my.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.my.adapter.CollectStoreRecyclerViewAdapter;
import com.alsaria.app.my.bean.CollectStoreBean;
import com.alsaria.app.my.model.ICollectStoreModel;
import com.alsaria.app.my.presenter.CollectStorePresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * @describe：收藏店铺
 */

public class CollectStoreActivity extends BaseTitleActivity implements ICollectStoreModel {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    private CollectStorePresenter storePresenter;
    private CollectStoreRecyclerViewAdapter recyclerViewAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_collect_store;
    }

    @Override
    protected void createPresenter() {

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
    protected void initEventAndData() {
        setTitle("收藏店铺");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAdapter = new CollectStoreRecyclerViewAdapter(this);
        rvContent.setAdapter(recyclerViewAdapter);

        SinaRefreshView sinaRefreshLayout = new SinaRefreshView(this);
        sinaRefreshLayout.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshLayout);
        // Only pull-down refresh is on; loading more is off, so onLoadMore stays empty.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The presenter is created at the end of initEventAndData; this check covers a
                // pull that arrives before it exists.
                if (storePresenter != null) {
                    storePresenter.getCollectStoreInfo(CollectStoreActivity.this);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });
        storePresenter = new CollectStorePresenter(this);
        storePresenter.getCollectStoreInfo(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CollectStoreBean bean) {
        // Stopping the refresh before the checks below means the spinner stops even when the reply
        // is null or rejected.
        finshRefresh();
        if (bean == null || bean.result == null) {
            return;
        }
        if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
            if (recyclerViewAdapter != null) {
                // Clearing first means each refresh starts from an empty adapter rather than
                // adding to the rows already shown.
                recyclerViewAdapter.deleteAllData();
                recyclerViewAdapter.addAllData(bean.result);
            }
        }
    }

    @Override
    public void onFail() {
        finshRefresh();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * The null check covers replies that arrive after the views have been unbound.
     */
    private void finshRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
        }
    }
}
