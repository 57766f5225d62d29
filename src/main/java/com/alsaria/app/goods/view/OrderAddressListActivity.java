/*
 * Lists the user's shipping addresses in pages, with pull-to-refresh and load-more, and returns
 * the tapped address to the calling screen. Every list request shares pageNo: refresh, onResume
 * and update set it to 1, load-more raises it, and onFail steps it back. AddressListPresenter
 * answers through onSuccess, which replaces the list for page 1 and appends for later pages. The
 * adapter calls back into getItem, delItem and update. Deletes go through a confirm dialog and
 * then AddressDelPresenter.
 */
package com.alsaria.app.goods.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.SureConfirmDialog;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.my.adapter.AddressRecyclerAdapter;
import com.alsaria.app.my.bean.AddressBean;
import com.alsaria.app.my.bean.AddressItemBean;
import com.alsaria.app.my.impl.IAddressChcekItem;
import com.alsaria.app.my.impl.IAddressDel;
import com.alsaria.app.my.impl.IAddressSetDefault;
import com.alsaria.app.my.model.IAddressModel;
import com.alsaria.app.my.presenter.AddressDelPresenter;
import com.alsaria.app.my.presenter.AddressListPresenter;
import com.alsaria.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class OrderAddressListActivity extends BaseTitleActivity implements IAddressModel, IAddressDel, IAddressSetDefault, IAddressChcekItem {


    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    private AddressRecyclerAdapter addressRecyclerAdapter;

    private AddressListPresenter listPresenter;
    private SureConfirmDialog confirmDialog;

    private AddressDelPresenter delPresenter;

    /**
     * Starts at 1. Every list request sends the current value, so it must be set before
     * requesetPage runs.
     */
    private int pageNo = 1;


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
    protected int getLayout() {
        return R.layout.layout_common_refreshlayout;
    }

    @Override
    protected void initEventAndData() {
        setTitle("管理收货地址");
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        addressRecyclerAdapter = new AddressRecyclerAdapter(this);
        addressRecyclerAdapter.setIAddressDel(this);
        addressRecyclerAdapter.setIAddressChcekItem(this);
        addressRecyclerAdapter.setAddressSetDefault(this);
        xrvContent.setAdapter(addressRecyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);

        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);


        //监听器
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Setting the page back to 1 makes onSuccess clear the adapter before it adds the
                // fresh rows.
                pageNo = 1;
                requesetPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request, so onSuccess sees a page above 1 and
                // appends. For example, after two load-mores pageNo is 3.
                pageNo++;
                requesetPage();
            }
        });

        // First load. onResume also asks for page 1 each time the screen comes back to the front,
        // for example after returning from the add-address screen.
        requesetPage();

        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("添加");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intentmanager.addAddressActivity(OrderAddressListActivity.this, new Intent());
            }
        });

    }

    /**
     * Creates the list presenter on first use, then asks for the page held in pageNo.
     */
    private void requesetPage() {
        if (listPresenter == null) {
            listPresenter = new AddressListPresenter(this);
        }
        listPresenter.getAddressListInfo(this, pageNo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume lets the list show changes made while another
        // screen was in front.
        pageNo = 1;
        requesetPage();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(AddressBean bean) {
        // Both the refresh and load-more indicators are stopped first, so they stop even when the
        // response is rejected or empty.
        finishRefresh();
        if (bean != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                // A null result returns here without touching the list.
                if (bean.result == null) {
                    return;
                }

                // Page 1 replaces the whole list; later pages append. An empty later page only
                // shows a no-more-data toast and leaves pageNo unchanged.
                if (pageNo == 1) {
                    if (addressRecyclerAdapter != null) {
                        addressRecyclerAdapter.removeAll();
                        addressRecyclerAdapter.addAllData(bean.result.records);
                    }
                } else {
                    if (bean.result.records == null || bean.result.records.size() == 0) {
                        ToastUtil.shortShow(this, "暂无更多数据");
                    } else {
                        addressRecyclerAdapter.addAllData(bean.result.records);
                    }
                }
            } else {
                // A rejected response shows the message from the response. Appending "" turns a
                // null message into the text "null".
                ToastUtil.shortShow(this, bean.message + "");
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Tapping an address returns it under "bean" with result code 100 and closes the screen. A
     * null item is ignored.
     */
    @Override
    public void getItem(int position, AddressItemBean itemBean) {
        if (itemBean != null){
            Intent intent = new Intent();
            intent.putExtra("bean",itemBean);
            setResult(100,intent);
            finish();
        }
    }

    /**
     * Reloads from page 1, which is the same request that requesetPage makes after pageNo is
     * reset.
     */
    @Override
    public void update() {
        pageNo = 1;

        if (listPresenter == null) {
            listPresenter = new AddressListPresenter(this);
        }
        listPresenter.getAddressListInfo(this, pageNo);

    }

    /**
     * Shows a confirmation dialog, and only its OK button sends the delete for this id.
     */
    @Override
    public void delItem(int position, final long id) {
        confirmDialog = new SureConfirmDialog(OrderAddressListActivity.this, "确定删除该地址信息？");
        confirmDialog.setCancel();
        confirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // The delete presenter is created once and reused for later deletes.
                if (delPresenter == null) {
                    delPresenter = new AddressDelPresenter();
                }
                delPresenter.setAddressDel(OrderAddressListActivity.this, id, new ICommonModel() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        // A null or rejected delete response shows nothing and leaves the list
                        // unchanged.
                        if (bean != null) {
                            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                ToastUtil.shortShow(OrderAddressListActivity.this, "删除成功");
                                if (addressRecyclerAdapter != null) {
                                    // Removes this address's row without reloading, so other
                                    // rows keep their data.
                                    addressRecyclerAdapter.removeItemById(id);
                                }
                            }
                        }
                    }

                });
            }
        });

        confirmDialog.show();




    }


}
