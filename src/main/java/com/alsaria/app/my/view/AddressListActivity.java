/*
 * Lists the user's shipping addresses in pages inside a pull-to-refresh layout, and lets the user
 * delete an address or open the add screen. Pulling down or calling update() asks for page 1, and
 * pulling up asks for the next page. AddressListPresenter reports back through onSuccess or
 * onFail: page 1 replaces the adapter's rows and later pages are appended. The activity registers
 * itself on the adapter for delete and set-default callbacks before attaching the adapter to the
 * RecyclerView.
 */
package com.alsaria.app.my.view;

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

public class AddressListActivity extends BaseTitleActivity implements IAddressModel, IAddressDel,IAddressSetDefault {
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Page numbers start at 1; refresh and update() reset to 1, load-more raises by one before
     * requesting and a failed load-more lowers it again.
     */
    private int pageNo = 1;
    private AddressRecyclerAdapter addressRecyclerAdapter;
    private AddressListPresenter listPresenter;
    private SureConfirmDialog confirmDialog;
    private AddressDelPresenter delPresenter;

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
        addressRecyclerAdapter.setAddressSetDefault(this);
        xrvContent.setAdapter(addressRecyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {//刷新和加载控制
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh drops any page count reached by load-more, so the list restarts at its
                // first page.
                pageNo = 1;
                requesetPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request, so onSuccess and onFail see the page
                // being loaded; with pages 1 and 2 shown, this asks for 3.
                pageNo++;
                requesetPage();
            }
        });

        // The first load of page 1 starts right after setup, before the user pulls.
        requesetPage();
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intentmanager.addAddressActivity(AddressListActivity.this, new Intent());
            }
        });
    }

    /**
     * Creates the list presenter once and reuses it; every request reads the current pageNo.
     */
    private void requesetPage() {
        if (listPresenter == null) {
            listPresenter = new AddressListPresenter(this);
        }
        listPresenter.getAddressListInfo(this, pageNo);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(AddressBean bean) {
        // Both spinners stop first, whatever the reply, so a null or failed body does not leave
        // the layout loading.
        finishRefresh();
        if (bean != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                if (bean.result != null) {
                    // Page 1 replaces the rows, so a refresh or update() does not duplicate them.
                    if (pageNo == 1) {
                        if (addressRecyclerAdapter != null) {
                            addressRecyclerAdapter.removeAll();
                            addressRecyclerAdapter.addAllData(bean.result.records);
                        }
                    } else {
                        // An empty or missing later page leaves the rows as they are and only
                        // shows a toast.
                        if ((bean.result.records == null || bean.result.records.size() == 0)) {
                            ToastUtil.shortShow(AddressListActivity.this, "暂无更多数据");
                        } else {
                            addressRecyclerAdapter.addAllData(bean.result.records);
                        }
                    }
                }
            } else {
                // A non-success reply shows the server message; a null message appears as "null".
                // A refused load-more gives its page back, as onFail does.
                ToastUtil.shortShow(this, "" + bean.message);
                if (pageNo > 1) {
                    pageNo--;
                }
            }

        }
    }

    @Override
    public void onFail() {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (pageNo > 1) {
            pageNo--;
        }
        finishRefresh();
    }

    /**
     * Ends both refresh and load-more, because the callbacks do not track which one started the
     * request; the null check covers a layout that unbind has already cleared.
     */
    private void finishRefresh() {
        if (refresh != null) {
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


    /**
     * Same page-1 reload as a pull-down, but it does not touch the refresh layout; the page-1
     * branch of onSuccess then replaces the rows.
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
     * Asks for confirmation, then deletes on the server and, on a success reply, drops the row by
     * id; position is not used.
     */
    @Override
    public void delItem(int position, final long id) {
        // Each call makes a new dialog and keeps it in the field, so the OK listener can dismiss
        // it.
        confirmDialog = new SureConfirmDialog(this, "确定删除该地址信息？");
        confirmDialog.setCancel();
        confirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // The delete presenter is created on the first confirmed delete and then reused.
                if (delPresenter == null) {
                    delPresenter = new AddressDelPresenter();
                }
                delPresenter.setAddressDel(AddressListActivity.this, id, new ICommonModel() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        if (bean != null) {
                            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                ToastUtil.shortShow(AddressListActivity.this, "删除成功");
                                if (addressRecyclerAdapter != null) {
                                    // Removing by id targets the deleted address itself rather
                                    // than whatever row now sits at the original position.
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
