/*
 * Shows one store, with its logo, name and address above a list of its products loaded page by
 * page. The store id comes from the launching intent's "id" extra and goes to two presenters:
 * StoreDetailPresenter fills the header once, and StroeMorePresenter fetches product pages as
 * load-more is pulled. The two results arrive through two onSuccess overloads, one for each bean
 * type.
 */
package com.alsaria.app.goods.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseActivity;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.ObservableScrollView;
import com.alsaria.app.customview.imagview.RoundCornerImageView;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.goods.adapter.StoreRecyclerViewAdapter;
import com.alsaria.app.goods.bean.StoreDetailBean;
import com.alsaria.app.goods.model.IStoreModel;
import com.alsaria.app.goods.presenter.StoreDetailPresenter;
import com.alsaria.app.goods.presenter.StroeMorePresenter;
import com.alsaria.app.home.bean.ProductSampleBean;
import com.alsaria.app.home.model.IHProductSampleModel;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class StoreActivity extends BaseActivity implements IStoreModel, IHProductSampleModel {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.tv_return)
    TextView tvReturn;

    @BindView(R.id.iv_logo)
    RoundCornerImageView ivLogo;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    @BindView(R.id.sl_)
    ObservableScrollView sl_;

    private StoreDetailPresenter detailPresenter;
    /**
     * Created lazily in requestPage and kept for every later page.
     */
    private StroeMorePresenter   morePresenter;

    private StoreRecyclerViewAdapter recyclerViewAdapter;

    /**
     * Page last requested, raised by load-more and rolled back by onSuccess when a null product
     * bean returns. Page 1 means replace, and any higher page means append.
     */
    private int pageNo = 1;
    //商户id
    private int id;

    @Override
    protected int getLayout() {
        return R.layout.activity_store;
    }

    @Override
    protected void initEventAndData() {
        // Without the extra, id falls back to 0 and both requests go out with it.
        id = getIntent().getIntExtra("id", 0);
        detailPresenter = new StoreDetailPresenter(this);
        detailPresenter.getStoreDetailInfo(this, id);

        recyclerViewAdapter = new StoreRecyclerViewAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(recyclerViewAdapter);

        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreActivity.this.finish();
            }
        });
        // Scrolls to the top now and again after the header fills, so the store details are in
        // view.
        if (sl_ != null) {
            sl_.scrollTo(0, 0);
        }

        //下拉刷新，上啦加载
        SinaRefreshView headerView = new SinaRefreshView(this);
        // A header view is installed, but with pull-down disabled below, only the LoadingView
        // footer takes part in paging.
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setMaxHeadHeight(0.5f);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(false);//不需要下拉刷新
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, from page 1 pageNo becomes 2 before requestPage sends it together
                // with the store id.
                pageNo++;
                requestPage();
            }
        });
        requestPage();
    }

    private void requestPage() {
        if (morePresenter == null) {
            morePresenter = new StroeMorePresenter(this);
        }
        morePresenter.getStoreProductInfo(pageNo, id);
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void onSuccess(StoreDetailBean bean) {
        // Header fields are filled only for a successful bean carrying a result, and any other
        // response leaves them as laid out.
        if (bean != null && GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
            if (bean.result != null) {
                GlideHelper.showImageView(this, bean.result.logo, ivLogo);
                // Concatenating an empty string hands setText a String whatever the field's type.
                tvName.setText(bean.result.name + "");
                tvAddress.setText(bean.result.address + "");
                if (sl_ != null) {
                    sl_.scrollTo(0, 0);
                }
            }
        }
    }

    @Override
    public void onSuccess(ProductSampleBean bean) {
        // Both refresh states are ended before the bean is checked, so the footer stops on every
        // response.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
        // A null bean is a failed request: the page goes back so that the next pull asks for it
        // again.
        if (bean == null && pageNo > 1) {
            pageNo--;
        }
        if (bean != null && bean.result != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                // Page 1 clears the adapter first so a repeated first page does not duplicate
                // rows. Later pages are appended as returned, even when empty.
                if (pageNo == 1) {
                    //清除原来的数据
                    recyclerViewAdapter.deleteAllData();
                    recyclerViewAdapter.addAllData(bean.result.records);
                } else {
                    recyclerViewAdapter.addAllData(bean.result.records);
                }

            }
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
