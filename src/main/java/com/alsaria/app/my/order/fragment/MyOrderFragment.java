/*
 * Shows one status tab of the user's orders as a paged list with pull-to-refresh and load-more.
 * The fragment is built through getInacte with a status string and sets up the list and refresh
 * layout in onCreateView. It asks OrderPresenter for a page, and the presenter answers through the
 * IOrderModel callbacks onSuccess and onFail. pageNo, status and keyword are shared by every
 * request. Refresh and search reset pageNo to 1 so the reply replaces the list, while load-more
 * raises it so the reply is appended. A sticky OrderSearchEvent whose status matches this tab sets
 * the keyword and reloads.
 */
package com.alsaria.app.my.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alsaria.app.R;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.order.OrderSearchEvent;
import com.alsaria.app.my.order.adapter.MyOrderRecyclerViewAdapter;
import com.alsaria.app.my.order.bean.OrderBean;
import com.alsaria.app.my.order.model.IOrderModel;
import com.alsaria.app.my.order.presenter.OrderPresenter;
import com.alsaria.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends Fragment implements IOrderModel {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    Unbinder unbinder;
    private OrderPresenter orderPresenter;
    private MyOrderRecyclerViewAdapter myOrderAdapter;
    /**
     * Page last requested. A value of 1 makes the next reply replace the adapter contents; any
     * higher value makes it append.
     */
    private int pageNo = 1;
    /**
     * Status filter for this tab, read from the arguments in onCreate and compared against
     * OrderSearchEvent.status.
     */
    private String status = "";
    /**
     * Search keyword sent with every request. It stays empty until a matching OrderSearchEvent
     * arrives and is kept across later refreshes and load-mores.
     */
    private String keyword ="";

    /**
     * Stores status in the arguments Bundle so onCreate can read it back, including when the
     * system recreates the fragment from its saved arguments.
     */
    public static MyOrderFragment getInacte(String status) {
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status",status);
        myOrderFragment.setArguments(bundle);
        return myOrderFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by getInacte. A fragment constructed directly has none, and this
        // call then throws a NullPointerException.
        status = getArguments().getString("status");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        // Views must be bound before initView touches rvContent and refresh; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        myOrderAdapter = new MyOrderRecyclerViewAdapter(getActivity());
        rvContent.setAdapter(myOrderAdapter);


        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        refresh.setEnableLoadmore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page advances before the request (onFail takes it back), and onSuccess
                // appends whenever pageNo is not 1.
                pageNo++;
                requestPage();
            }
        });
        // Requests the current pageNo as soon as the view exists, which is page 1 on first
        // creation.
        requestPage();
        // Registration comes after the first request, so a sticky OrderSearchEvent delivered on
        // registration issues a second request with its keyword.
        EventBusUtils.register(this);
    }

    private void requestPage() {
        // Creates the presenter on the first request and reuses it, so every reply comes back to
        // this fragment's callbacks.
        if (orderPresenter == null) {
            orderPresenter = new OrderPresenter(this);
        }
        orderPresenter.getOrderInfo(getActivity(), pageNo,status,keyword);
    }

    @Override
    public void onSuccess(OrderBean bean) {
        // Both refresh animations stop before the body is checked, so a null or rejected response
        // still ends the spinner.
        finishRefresh();
        if (bean != null && bean.result != null) {
            // Drops responses that fail the bizCode/code check without touching the list.
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                if (pageNo == 1) {
                    // On the first page, clearing before adding makes a refresh or new search
                    // replace the old rows. records is passed on even when null or empty, and the
                    // toast below then reports the empty result.
                    myOrderAdapter.deleteAllData();
                    myOrderAdapter.addAllData(bean.result.records);

                    if (bean.result.records == null || bean.result.records.size() == 0) {
                        ToastUtil.shortShow(getActivity(), "暂无相关订单信息");
                    }
                } else {
                    // On a later page, a null or empty page leaves the list unchanged and shows a
                    // different toast. For example, after pages 1 and 2, a load-more asks for 3;
                    // if that page is empty, pageNo stays 3, so the next load-more asks for 4.
                    if (bean.result.records == null || bean.result.records.size() == 0) {
                        ToastUtil.shortShow(getActivity(), "暂无更多数据");
                    } else {
                        myOrderAdapter.addAllData(bean.result.records);
                    }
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

    private void finishRefresh() {
        // refresh is cleared by unbind in onDestroyView; this check keeps a reply that arrives
        // later from touching it.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * The last posted search is replayed whenever the fragment registers, and requests start on
     * the UI thread.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OrderSearchEvent orderSearchEvent) {
        if (orderSearchEvent != null) {
            // Only the tab whose status equals the event's status reloads; other tabs keep their
            // own keyword and page.
            if (status.equals(orderSearchEvent.status)) {
                keyword  = orderSearchEvent.keyword;
                pageNo = 1;
                requestPage();

            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and unregistering here mirror the bind in onCreateView and the register in
        // initView, so each new view gets exactly one binding and one registration.
        unbinder.unbind();
        EventBusUtils.unregister(this);
    }
}
