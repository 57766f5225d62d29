/*
 * Shows a paged order list for one status, filtered by a keyword that arrives as a search event
 * rather than from an input box of its own. requestPage always calls the presenter's getOrderInfo
 * with the current page, status and keyword. The IOrderModel callbacks stop the spinners and
 * replace or append rows depending on pageNo. A sticky ShopOrderSearchEvent whose status matches
 * this fragment's resets to page 1 and reloads with the event's keyword.
 */
package com.alsaria.app.shopcart.fragment;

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
import com.alsaria.app.eventbus.shopcart.ShopOrderSearchEvent;
import com.alsaria.app.my.order.bean.OrderBean;
import com.alsaria.app.my.order.model.IOrderModel;
import com.alsaria.app.shopcart.adapter.ShopOrderRecyclerViewAdapter;
import com.alsaria.app.shopcart.presenter.ShopOrderPresenter;
import com.alsaria.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表fragment
 */

public class ShopOrderItemFragment extends Fragment implements IOrderModel {
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.refresh)
	TwinklingRefreshLayout refresh;
	Unbinder unbinder;

	private int pageNo = 1;
	private ShopOrderRecyclerViewAdapter myOrderAdapter;
	private ShopOrderPresenter orderPresenter;
	private String status = "";
	private String keyword = "";

	/**
	 * Status is kept in the arguments Bundle so a recreated fragment still knows which orders to
	 * show.
	 */
	public static ShopOrderItemFragment getInacte(String status) {
		ShopOrderItemFragment shopOrderFragment = new ShopOrderItemFragment();
		Bundle bundle = new Bundle();
		bundle.putString("status", status);
		shopOrderFragment.setArguments(bundle);
		return shopOrderFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is non-null only for instances made through getInacte.
		status = getArguments().getString("status");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_order, container, false);
		unbinder = ButterKnife.bind(this, view);
		initView();
		return view;
	}

	private void initView() {
		rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
		myOrderAdapter = new ShopOrderRecyclerViewAdapter(getActivity());
		rvContent.setAdapter(myOrderAdapter);

		SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
		sinaRefreshView.setArrowResource(R.drawable.icon_fold);
		refresh.setHeaderView(sinaRefreshView);
		LoadingView loadingView = new LoadingView(getActivity());
		refresh.setBottomView(loadingView);
		refresh.setEnableLoadmore(true);
		refresh.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				// Refresh restarts at page 1 with whatever keyword the last matching search event
				// set.
				pageNo = 1;
				requestPage();
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				// The page is advanced before the request, so onSuccess sees a page above 1 and
				// appends, and onFail can step it back.
				pageNo++;
				requestPage();
			}
		});
		// Registration belongs to the view and is undone in onDestroyView. It comes before the
		// initial load, so that load already carries a sticky search's keyword.
		EventBusUtils.register(this);

		requestPage();
	}

	private void requestPage() {
		if (orderPresenter == null) {
			orderPresenter = new ShopOrderPresenter(this);
		}
		orderPresenter.getOrderInfo(getActivity(), pageNo, status, keyword);
	}

	@Override
	public void onSuccess(OrderBean orderBean) {
		// Spinners stop first, so even a null or rejected response ends the animation.
		finishRefresh();
		if (orderBean != null && orderBean.result != null) {
			if (GetTokenUtil.isSuccess(orderBean.bizCode, orderBean.code)) {
				// Example: after a search event pageNo is 1 and the list is replaced; the next
				// load-more makes it 2, and the received records are appended, or a toast shows
				// when there are none.
				if (pageNo == 1) {
					myOrderAdapter.deleteAllData();
					myOrderAdapter.addAllData(orderBean.result.records);
					if (orderBean.result.records == null || orderBean.result.records.size() == 0) {
						ToastUtil.shortShow(getActivity(), "暂无相关订单信息");
					}
				} else {
					if (orderBean.result.records == null || orderBean.result.records.size() == 0) {
						ToastUtil.shortShow(getActivity(), "暂无更多数据");
					} else {
						myOrderAdapter.addAllData(orderBean.result.records);
					}
				}
			}
		}
	}

	@Override
	public void onFail() {
		finishRefresh();
		// A failed or rejected load-more asks for the same page again next time.
		if (pageNo > 1) {
			pageNo--;
		}
	}

	private void finishRefresh() {
		// The null check covers responses that arrive after onDestroyView has unbound the views.
		if (refresh != null) {
			refresh.finishRefreshing();
			refresh.finishLoadmore();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void receiveEventBus(ShopOrderSearchEvent event) {
		// Only events whose status equals this fragment's apply, so fragments for other statuses
		// keep their own keyword.
		if (event != null && status.equals(event.status)) {
			keyword = event.keyword;
			pageNo = 1;
			requestPage();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
		EventBusUtils.unregister(this);
	}
}
