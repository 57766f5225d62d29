/*
 * Shows a searchable, paged article list with pull-to-refresh and load-more. View creation,
 * refresh, load-more and each search edit all set pageNo and call requesetPage, which hands that
 * page and the search key to NewInfoPresenter.getHomeInfo. Answers come back through the
 * INewInfoModel callbacks: onSuccess replaces the rows when pageNo is 1 and appends them
 * otherwise, and onFail rolls pageNo back. Both callbacks first stop the refresh and load-more
 * animations.
 */
package com.alsaria.app.information.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alsaria.app.R;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.information.adapter.NewRecyclerAdapter;
import com.alsaria.app.information.bean.NewInfoBean;
import com.alsaria.app.information.model.INewInfoModel;
import com.alsaria.app.information.presenter.NewInfoPresenter;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class NewFragment extends Fragment implements INewInfoModel {

    @BindView(R.id.et_search)
    EditText etSearch;
    Unbinder unbinder;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    private boolean isNew = true;

    private NewRecyclerAdapter recyclerAdapter;
    private NewInfoPresenter infoPresenter;
    /**
     * One-based page number written by the listeners and read by the callbacks; 1 makes the next
     * success replace the list.
     */
    private int pageNo = 1;
    /**
     * Search key passed with each request; empty until the user types.
     */
    private String searchKay = "";

    public NewFragment() {
        // Required empty public constructor
    }

    /**
     * Stores isNew in the arguments bundle, which survives the system recreating the fragment.
     */
    public static NewFragment getInstance(boolean isNew) {
        NewFragment fragment = new NewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNew", isNew);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNew = getArguments().getBoolean("isNew");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_information, container, false);
        // ButterKnife fills the bound views before initView touches them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAdapter = new NewRecyclerAdapter(getActivity());
        xrvContent.setAdapter(recyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess drop the old rows first.
                pageNo = 1;
                requesetPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request, so the new records are appended; onFail lowers it
                // again so that the next pull asks for the same page.
                pageNo++;
                requesetPage();
            }
        });
        // First load: page 1 with an empty search key.
        requesetPage();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit searches again from page 1 with the full current text; typing two
                // letters sends two requests.
                searchKay = EditTextUtil.getEditTxtContent(etSearch);
                pageNo = 1;
                requesetPage();
            }
        });
    }

    private void requesetPage() {
        // Made on the first request and reused afterwards.
        if (infoPresenter == null) {
            infoPresenter = new NewInfoPresenter(this);
        }
        infoPresenter.getHomeInfo(pageNo, searchKay);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; finishRefresh guards refresh against that for responses that
        // arrive after the view is destroyed.
        unbinder.unbind();
    }


    @Override
    public void onSuccess(NewInfoBean bean) {
        // Runs first so the animations stop whatever the response holds.
        finishRefresh();
        if (bean != null) {
            // Success is judged by GetTokenUtil from bizCode and code; on failure the server's
            // message is shown as a toast.
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                if (bean.result != null) {
                    // For example, with pageNo 1 the rows are replaced; with pageNo 2 records are
                    // appended, or an empty page gives a no-more-data toast.
                    if (pageNo == 1) {
                        if (recyclerAdapter != null) {
                            recyclerAdapter.removeAll();
                            recyclerAdapter.addAllData(bean.result.records);
                        }
                    } else {
                        if (bean.result.records != null && bean.result.records.size() != 0) {
                            recyclerAdapter.addAllData(bean.result.records);
                        } else {
                            ToastUtil.shortShow(getActivity(), "暂无更多数据");
                        }
                    }
                }
            } else {
                ToastUtil.shortShow(getActivity(), "" + bean.message);
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // A failed page 2 sets pageNo back to 1, so the next pull asks for 2 again; page 1 never
        // goes lower.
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
}
