/*
 * Shows the sample product list in a RecyclerView that is filled only by sticky EHomeBottomBean
 * events, mirroring HomeBottomHotFragment but taking the events with isSample true. onCreateView
 * binds the layout and reports the root view to the host pager before initView sets up the adapter
 * and registers. onDestroyView unbinds, removes the shared sticky event and unregisters.
 */
package com.alsaria.app.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alsaria.app.R;
import com.alsaria.app.customview.viewpager.ViewPagerForScrollView;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.home.EHomeBottomBean;
import com.alsaria.app.home.adapter.SamplePurchaseRecyclerViewAdapter;
import com.alsaria.app.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint on the argument constructor is silenced; a framework recreation goes through the empty
 * constructor, so viewPagerForScrollView is null and position is 0 afterwards.
 */
@SuppressLint("ValidFragment")
public class HomeBottomSimpleFragment extends Fragment {

    Unbinder unbinder;

    private ViewPagerForScrollView viewPagerForScrollView;
    private int position = 0;

    /**
     * Package-private so HomeBottomSimpleFragment_ViewBinding, in the same package, can set it.
     */
    @BindView(R.id.sl_new_bottom)
    ScrollView slNewBottom;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;

    private SamplePurchaseRecyclerViewAdapter recyclerViewAdapter;

    public HomeBottomSimpleFragment() {
    }

    public HomeBottomSimpleFragment(ViewPagerForScrollView viewPagerForScrollView, int position) {
        this.viewPagerForScrollView = viewPagerForScrollView;
        this.position = position;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_bottom, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Skipped when the fragment was recreated without the pager reference.
        if (viewPagerForScrollView != null) {
            viewPagerForScrollView.setObjectForPosition(view, position);
        }
        initView(view);

        return view;
    }

    /**
     * setShowAdd is never called here, so the adapter keeps its default, unlike the hot list.
     */
    private void initView(View view) {
        recyclerViewAdapter = new SamplePurchaseRecyclerViewAdapter(getActivity());
        rvBottom.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBottom.setAdapter(recyclerViewAdapter);
        // The adapter exists before registration, so a sticky event handed over during
        // registration is not dropped by the null check.
        EventBusUtils.register(this);
    }


    /**
     * Main-thread sticky subscriber that uses only events with isSample true. Page 1 empties the
     * adapter and adds the new records, so 8 records show just those 8. Any later page is
     * appended; when that page's list is null or empty, a short no-more-data toast appears and
     * addAllData still runs with the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(EHomeBottomBean eHomeBottomBean) {
        if (recyclerViewAdapter != null) {
            if (eHomeBottomBean != null) {
                if (eHomeBottomBean.isSample) {
                    if (eHomeBottomBean.page == 1) {
                        recyclerViewAdapter.deleteAllData();
                        recyclerViewAdapter.addAllData(eHomeBottomBean.sampleItemRecords);
                    } else {
                        if (eHomeBottomBean.sampleItemRecords == null || eHomeBottomBean.sampleItemRecords.size() == 0) {
                            ToastUtil.shortShow(getActivity(),"暂无更多数据");
                        }
                        recyclerViewAdapter.addAllData(eHomeBottomBean.sampleItemRecords);

                    }
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clears the stored event so a recreated view does not show an old page;
        // HomeBottomHotFragment reads the same sticky class and loses it as well.
        EventBusUtils.removeStickyEvent(EHomeBottomBean.class);
        EventBusUtils.unregister(this);
    }
}
