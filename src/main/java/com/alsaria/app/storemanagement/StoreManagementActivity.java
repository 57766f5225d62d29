/*
 * A screen that declares a refreshable RecyclerView list and binds it with ButterKnife in
 * onCreate. It gives the base activity its layout resource and title, and returns false from the
 * transition toggle. The presenter, error and night-mode hooks have empty bodies.
 */
package com.alsaria.app.storemanagement;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.storemanagement.adapter.StoreManagementRecyclerViewAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class StoreManagementActivity extends BaseTitleActivity {
    @Override
    protected void createPresenter() {

    }

    /**
     * Package-private so the generated StoreManagementActivity_ViewBinding in this package can
     * assign it directly; it stays null until ButterKnife.bind runs.
     */
    @BindView(R.id.xrv_collect)
    RecyclerView xrvCollect;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private StoreManagementRecyclerViewAdapter managementRecyclerViewAdapter;


    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated fields after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_management;
    }

    @Override
    protected void initEventAndData() {
        setTitle("仓库管理");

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
    public void useNightMode(boolean isNight) {

    }
}
