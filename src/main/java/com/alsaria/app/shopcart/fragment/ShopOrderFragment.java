/*
 * Shows a paged order list for one status and lets the user filter it with a keyword typed into a
 * search box. Each load goes through requestPage to ShopOrderPresenter, which reports back through
 * the IOrderModel callbacks onSuccess and onFail. Those callbacks stop the refresh spinners and
 * either replace or extend the adapter's rows depending on pageNo. pageNo, keyword and status are
 * the shared state each request reads, so pull-to-refresh, load-more and search set them before
 * calling requestPage.
 */
package com.alsaria.app.shopcart.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.KeyboardUtil;
import com.alsaria.app.util.SPUtils;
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

public class ShopOrderFragment extends Fragment implements IOrderModel {
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.refresh)
	TwinklingRefreshLayout refresh;
	Unbinder unbinder;
	@BindView(R.id.et_search)
	EditText etSearch;

	private int pageNo = 1;
	private ShopOrderRecyclerViewAdapter myOrderAdapter;
	private ShopOrderPresenter orderPresenter;
	private String status = "";
	private String keyword = "";
	private boolean isCreate = false;

	/**
	 * Status travels in the arguments Bundle, which the framework restores when it recreates the
	 * fragment, so onCreate reads it from there.
	 */
	public static ShopOrderFragment getInacte(String status) {
		ShopOrderFragment shopOrderFragment = new ShopOrderFragment();
		Bundle bundle = new Bundle();
		bundle.putString("status", status);
		shopOrderFragment.setArguments(bundle);
		return shopOrderFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is non-null only for instances built through getInacte; a null status
		// becomes "" here.
		status = getArguments().getString("status");
		if (status == null) {
			status = "";
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shop_order, container, false);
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
				pageNo = 1;
				requestPage();
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				// The page number is advanced before the request goes out. onSuccess uses it to
				// choose between append and replace, and onFail takes it back.
				pageNo++;
				requestPage();
			}
		});
		requestPage();

		EventBusUtils.register(this);

		etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH){
					KeyboardUtil.hideKeyboard(v);
					// The box's text becomes the filter for every later request, including refresh
					// and load-more, until the next search replaces it; pageNo goes back to 1 so
					// the results replace the list.
					keyword = EditTextUtil.getEditTxtContent(etSearch);
					pageNo = 1;
					requestPage();
				}
				// Returning false leaves the action unconsumed, so the editor's default handling
				// still runs.
				return false;
			}
		});
		isCreate = true;

		// 供应商身份时再请求一次
		boolean isGongyingshang = (boolean)SPUtils.get(getActivity(), "is_gongyingshang", false);
		if (isGongyingshang) {
			requestPage();
		}
	}

	/**
	 * The presenter is built on the first request and reused afterwards. getOrderInfo is used
	 * while the user-visible hint is set, otherwise getOrderInfoNoError; both get the same page,
	 * status and keyword.
	 */
	private void requestPage() {
		if (orderPresenter == null) {
			orderPresenter = new ShopOrderPresenter(this);
		}
		if (getUserVisibleHint()) {
			orderPresenter.getOrderInfo(getActivity(), pageNo, status, keyword);
		} else {
			orderPresenter.getOrderInfoNoError(getActivity(), pageNo, status, keyword);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onSuccess(OrderBean orderBean) {
		// Spinners stop before any check, so a null or rejected response still ends the refresh or
		// load-more animation.
		finishRefresh();
		if (orderBean != null && orderBean.result != null) {
			if (GetTokenUtil.isSuccess(orderBean.bizCode, orderBean.code)) {
				// Example: a pull-to-refresh sets pageNo to 1, so the old rows are cleared and
				// replaced; a load-more from page 1 sets it to 2, and the new records are
				// appended.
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
		// Example: a load-more moves pageNo from 2 to 3; if it fails, pageNo returns to 2 and the
		// next load-more asks for 3 again. pageNo never drops below 1.
		if (pageNo > 1) {
			pageNo--;
		}
	}

	private void finishRefresh() {
		// refresh is null once onDestroyView has unbound the views, so a response that arrives
		// after that skips the layout calls.
		if (refresh != null) {
			refresh.finishRefreshing();
			refresh.finishLoadmore();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void receiveEventBus(ShopOrderSearchEvent event) {
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls the bound views; unregistering pairs with the register call in initView,
		// which runs once for each created view.
		unbinder.unbind();
		EventBusUtils.unregister(this);
	}
}
