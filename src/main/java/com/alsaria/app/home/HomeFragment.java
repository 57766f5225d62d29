/*
 * Builds the home screen: an auto-advancing ad banner, a paged grid of product categories, three
 * recommended products, a news headline, and a two-tab bottom list with pull-to-refresh and load
 * more. initView sends the first requests to the presenters, which answer through the onSuccess
 * overloads this fragment implements, one per bean type; each answer fills its views only if they
 * are still bound. The tags of the two tab layouts hold the selected tab as a Boolean, and
 * samplePage holds the bottom list's page; tab clicks, refresh, load more and the sample callback
 * all read or change them. The banner loop in bannerHandler restarts when ads arrive or the
 * fragment becomes visible, and it stops when the fragment is hidden or torn down.
 */
package com.alsaria.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alsaria.app.R;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.ObservableScrollView;
import com.alsaria.app.customview.viewpager.ViewPagerForScrollView;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.home.EHomeBottomBean;
import com.alsaria.app.eventbus.home.ERefershProductDisplayBean;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.handle.BannerHandler;
import com.alsaria.app.home.adapter.BottomViewPagerAdapter;
import com.alsaria.app.home.adapter.HomeFivViewPagerAdpter;
import com.alsaria.app.home.adapter.HomeFiveGridViewAdpter;
import com.alsaria.app.home.adapter.HomeTopVpAdapter;
import com.alsaria.app.home.bean.HomeBean;
import com.alsaria.app.home.bean.HomeProductClassifyBean;
import com.alsaria.app.home.bean.HomeProductClassifyItemBean;
import com.alsaria.app.home.bean.ProductSampleBean;
import com.alsaria.app.home.bean.ProductTodayBean;
import com.alsaria.app.home.bean.ProductimageBean;
import com.alsaria.app.home.fragment.HomeBottomHotFragment;
import com.alsaria.app.home.fragment.HomeBottomSimpleFragment;
import com.alsaria.app.home.model.IHProductClassifyModel;
import com.alsaria.app.home.model.IHProductSampleModel;
import com.alsaria.app.home.model.IHProductTodayModel;
import com.alsaria.app.home.model.IHomeModel;
import com.alsaria.app.home.presenter.HArticleOnePresenter;
import com.alsaria.app.home.presenter.HProductClassifyPresenter;
import com.alsaria.app.home.presenter.HProductHotPresenter;
import com.alsaria.app.home.presenter.HProductSampePresenter;
import com.alsaria.app.home.presenter.HProductTodayPresenter;
import com.alsaria.app.home.presenter.HomePresenter;
import com.alsaria.app.indicator.PageHomeGridIndicator;
import com.alsaria.app.indicator.PageHomeTopIndicator;
import com.alsaria.app.information.bean.NewInfoBean;
import com.alsaria.app.information.model.INewInfoModel;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.util.json.JsonUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each presenter gets this fragment as its callback target, and Java picks the onSuccess overload
 * by the bean type of the answer.
 */
public class HomeFragment extends Fragment implements IHomeModel, IHProductTodayModel,IHProductSampleModel ,IHProductClassifyModel {
    private HomeTopVpAdapter homeTopVpAdapter;
    private HArticleOnePresenter articleOnePresenter;
    private HomePresenter homePresenter;
    private HProductTodayPresenter todayPresenter;
    private HProductHotPresenter hotPresenter;
    private HProductClassifyPresenter classifyPresenter;
    private HProductSampePresenter sampePresenter;
    /**
     * 用来控制计算出来GridView要分多少页
     */
    private int totalPage;

    /**
     * 用于存放GridView gridView对象的集合
     */
    private List<View> viewPagerList;

    /**
     * 自定义每页显示
     */
    private int mPageSize = 5;
    /**
     * 样品采集 彩格推荐
     */
    private int samplePage = 1;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right_1)
    ImageView ivRight1;
    @BindView(R.id.iv_right_2)
    ImageView ivRight2;
    @BindView(R.id.sl_)
    ObservableScrollView sl_;
    @BindView(R.id.vp_top)
    ViewPager vpTop;
    @BindView(R.id.ll_horizontal_top)
    LinearLayout llHorizontalTop;
    @BindView(R.id.vp_grid)
    ViewPager vpGrid;
    @BindView(R.id.ll_horizontal_gird)
    LinearLayout llHorizontalGrid;
    /**
     * Its tag is a Boolean that is true while the sample tab is selected. Refresh, load more and
     * the sample callback cast it without a null check, so it has to be set before any of them
     * runs.
     */
    @BindView(R.id.ll_yangpingcaiji)
    LinearLayout llYangpingcaiji;
    @BindView(R.id.iv_yangpingcaiji)
    ImageView ivYangpingcaiji;
    @BindView(R.id.tv_yangpingcaiji)
    TextView tvYangpingcaiji;
    /**
     * Its tag is the hot tab's Boolean selection flag and is kept opposite to llYangpingcaiji's
     * tag.
     */
    @BindView(R.id.ll_baopintuijian)
    LinearLayout llBaopintuijian;
    @BindView(R.id.iv_baopintuijian)
    ImageView ivBaopintuijian;
    @BindView(R.id.tv_baopintuijian)
    TextView tvBaopintuijian;
    /**
     * Swiping is turned off in initView, so only the two tabs change its page.
     */
    @BindView(R.id.vp_bottom)
    ViewPagerForScrollView vpBottom;
    @BindView(R.id.tv_news_content)
    TextView tvNewsContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Holds the two bottom pages in tab order: the sample page at index 0 and the hot page at
     * index 1.
     */
    private List<Fragment> fragmentsList;
    /**
     * Created at the end of initView for vpTop only. Callers still check it for null, because
     * setUserVisibleHint can run before any view exists.
     */
    private BannerHandler bannerHandler;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before initView, which reads every bound view.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Sets up the refresh layout and the bottom pager, then sends the first requests, sets both
     * tab tags and creates the banner handler. If the home answer arrives before that last step,
     * setTopVpData skips the banner start because the handler is still null.
     */
    private void initView() {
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
                // Reloads page 1 of the selected tab's list, as a tab switch does.
                samplePage = 1;
                //样品采集
                if ((boolean) llYangpingcaiji.getTag()) {
                    // Both branches reset samplePage to 1 first, so a later load more continues
                    // from page 2.
                    if (sampePresenter != null) {
                        sampePresenter.getProductSampleInfo(samplePage);
                    }
                } else if (hotPresenter != null) {
                    //爆品推进
                    hotPresenter.getProductHotInfo(samplePage);
                }
                //底部分类
                if(sampePresenter!=null){
                    classifyPresenter.getProductClassifyInfo();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //样品采集
                if ((boolean) llYangpingcaiji.getTag()) {
                    // The counter is raised before the request goes out. A null sample answer
                    // lowers it again in onSuccess, so a failed page is asked for on the next
                    // pull.
                    samplePage = samplePage + 1;
                    if (sampePresenter != null) {
                        sampePresenter.getProductSampleInfo(samplePage);
                    }

                } else if ((boolean) llBaopintuijian.getTag()) {
                    samplePage = samplePage + 1;
                    if (hotPresenter != null) {
                        hotPresenter.getProductHotInfo(samplePage);
                    }
                }
            }
        });
        vpBottom.setScrollble(false);
        fragmentsList = new ArrayList<Fragment>();
        // The indices 0 and 1 given to the two fragments match the tab positions that
        // onViewClicked passes to resetHeight and setCurrentItem.
        fragmentsList.add(new HomeBottomSimpleFragment(vpBottom, 0));
        fragmentsList.add(new HomeBottomHotFragment(vpBottom, 1));
        BottomViewPagerAdapter bottomViewPagerAdapter = new BottomViewPagerAdapter(getChildFragmentManager(), fragmentsList);
        vpBottom.setAdapter(bottomViewPagerAdapter);
        // Called with the same index as the setCurrentItem call after it, in the same order
        // onViewClicked uses.
        vpBottom.resetHeight(0);
        vpBottom.setCurrentItem(0);
        // Starts the screen scrolled to the top.
        if (sl_ != null) {
            sl_.scrollTo(0, 0);
        }
        homePresenter = new HomePresenter(this);
        homePresenter.getHomeInfo();
        todayPresenter = new HProductTodayPresenter(this);
        //今日推荐
        todayPresenter.getProductTodayInfo(1);
        //样品采集
        sampePresenter = new HProductSampePresenter(this);
        // The first sample request asks for page 1.
        sampePresenter.getProductSampleInfo(samplePage);
        // The sample tab starts selected. These two tags hold all the tab state that the refresh
        // listener, tab clicks and the sample callback read.
        llYangpingcaiji.setTag(true);
        llBaopintuijian.setTag(false);
        // The hot presenter sends no request here. It is first queried when the hot tab is
        // clicked, or on refresh or load more while the hot tab is selected.
        hotPresenter = new HProductHotPresenter(this);
        //底部分类
        classifyPresenter = new HProductClassifyPresenter(this);
        classifyPresenter.getProductClassifyInfo();
        //新闻
        getArticleOneInfo();
        // Only the top banner auto-advances; the category grid pager is turned by hand.
        bannerHandler = new BannerHandler(vpTop);
    }

    /**
     * Creates the article presenter on first use and shows the title of the first record in the
     * news line. A failed, non-success or empty answer leaves the current text in place.
     */
    private void getArticleOneInfo() {
        if (articleOnePresenter == null) {
            articleOnePresenter = new HArticleOnePresenter();
        }
        articleOnePresenter.getArticleOneInfo(new INewInfoModel() {
            @Override
            public void onSuccess(NewInfoBean bean) {
                if (bean != null && tvNewsContent != null) {
                    if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                        if (bean.result != null) {
                            if (bean.result.records != null && bean.result.records.size() > 0) {
                                tvNewsContent.setText(bean.result.records.get(0).title+"");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail() {

            }
        });

    }

    /**
     * Builds the banner from each result entry whose id is 2. A non-success code shows the server
     * message as a short toast instead.
     */
    @Override
    public void onSuccess(HomeBean bean) {
        if (bean != null && vpTop != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                if (bean.result != null) {
                    // If several entries have id 2, each one rebuilds the adapter, so the last one
                    // is what stays on screen.
                    for (int i = 0; i < bean.result.size(); i++) {
                        if (bean.result.get(i).id == 2) {//轮播
                            setTopVpData(bean.result.get(i));
                        }
                    }
                }
            } else {
                ToastUtil.shortShow(getActivity(), bean.message + "");
            }

        }

    }

    /**
     * Returns early when there is no entry or no ad list, and leaves the old banner and loop
     * unchanged.
     */
    private void setTopVpData(HomeBean.ResultBean resultBean) {
        if (resultBean == null) {
            return;
        }
        if (resultBean.ads == null) {
            return;
        }
        if (bannerHandler != null) {
            // Removing the pending message before sending a new one keeps a single loop running.
            // Without the removal, each new answer would start another chain, and the banner would
            // move more than once per period.
            bannerHandler.removeMessages(0);
            bannerHandler.sendEmptyMessage(0);
        }

        homeTopVpAdapter = new HomeTopVpAdapter(getActivity(), resultBean.ads);
        vpTop.setAdapter(homeTopVpAdapter);
        // The indicator is sized by the ad count, so it shows one dot per banner page.
        vpTop.setOnPageChangeListener(new PageHomeTopIndicator(getActivity(), llHorizontalTop, resultBean.ads.size()));
    }

    /**
     * A non-success code is ignored without a toast and leaves the grid as it was.
     */
    @Override
    public void onSuccess(HomeProductClassifyBean bean) {
        if (bean != null && vpGrid != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                initGridViewPager(bean.result);
            }

        }

    }

    /**
     * 初始化GridView
     *
     * @param result
     */
    private void initGridViewPager(List<HomeProductClassifyItemBean> result) {
        // A null or empty list returns here and keeps the current pages and indicator.
        if(result==null){
            return;
        }
        if(result.size()==0){
            return;
        }
        // Multiplying by 1.0 forces floating-point division. With 12 categories, 12.0 / 5 is 2.4
        // and the ceiling gives 3 pages, the last one holding 2 items. Integer division would give
        // 2 and drop those items.
        totalPage = (int) Math.ceil(result.size() * 1.0 / mPageSize);

        viewPagerList = new ArrayList<View>();
        for (int i = 0; i < totalPage; i++) {
            GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.item_home_gongge_gridview, null);
            // Each page's adapter gets the whole list together with its page index i and the page
            // size.
            gridView.setAdapter(new HomeFiveGridViewAdpter(getActivity(), result, i, mPageSize));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked item comes back from the grid's adapter and is cast to the
                    // category bean.
                    HomeProductClassifyItemBean itemBean = (HomeProductClassifyItemBean) parent.getItemAtPosition(position);
                    if (itemBean != null) {
                        Intent intent = new Intent();
                        // Asks the main activity to show position 1, with CLEAR_TOP. The category
                        // id does not go in the intent; it travels in the event posted next.
                        intent.putExtra("position", 1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Intentmanager.mainActivity(getActivity(), intent);
                        EventBusUtils.postSticky(new ERefershProductDisplayBean(itemBean.id));
                    }

                }
            });
            viewPagerList.add(gridView);
        }
        if (llHorizontalGrid != null) {
            // Clears the old indicator before a new indicator is attached for the new page count.
            llHorizontalGrid.removeAllViews();
        }

        vpGrid.setAdapter(new HomeFivViewPagerAdpter(viewPagerList));
        vpGrid.addOnPageChangeListener(new PageHomeGridIndicator(getContext(), llHorizontalGrid, totalPage));
    }

    /**
     * Refresh and load-more spinners are ended before any checks, so they stop even when the
     * answer is null or fails. Fewer than three records leaves the three images and their click
     * targets unchanged.
     */
    @Override
    public void onSuccess(ProductTodayBean bean) {
        finishRefresh();
        if (bean != null && ivLeft != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                if (bean.result != null) {
                    if (bean.result.records != null && bean.result.records.size() >= 3) {
                        System.out.println("今日推荐---" + bean.result.records.get(0).productimages);
                        // Each record's productimages value is parsed from JSON into a list of
                        // images, and only the thumbnail of the first image in each list is shown.
                        List<ProductimageBean> productimageBeanList1 = JsonUtil.jsonToList(bean.result.records.get(0).productimages, ProductimageBean.class);
                        List<ProductimageBean> productimageBeanList2 = JsonUtil.jsonToList(bean.result.records.get(1).productimages, ProductimageBean.class);
                        List<ProductimageBean> productimageBeanList3 = JsonUtil.jsonToList(bean.result.records.get(2).productimages, ProductimageBean.class);
                        if (productimageBeanList1 != null && productimageBeanList1.size() > 0) {
                            GlideHelper.showImageView(getActivity(), productimageBeanList1.get(0).thumbnail, ivLeft);
                        }
                        if (productimageBeanList2 != null && productimageBeanList2.size() > 0) {
                            GlideHelper.showImageView(getActivity(), productimageBeanList2.get(0).thumbnail, ivRight1);
                        }
                        if (productimageBeanList3 != null && productimageBeanList3.size() > 0) {
                            GlideHelper.showImageView(getActivity(), productimageBeanList3.get(0).thumbnail, ivRight2);
                        }
                        // Each listener captures this answer's bean, so a click opens the detail
                        // screen for the record shown at the time it was bound. The id extra
                        // selects which record.
                        ivLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("id", bean.result.records.get(0).id);
                                Intentmanager.goodsDetailActivity(getActivity(), intent);
                            }
                        });
                        ivRight1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("id", bean.result.records.get(1).id);
                                Intentmanager.goodsDetailActivity(getActivity(), intent);
                            }
                        });
                        ivRight2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("id", bean.result.records.get(2).id);
                                Intentmanager.goodsDetailActivity(getActivity(), intent);
                            }
                        });


                    }

                }
            }

        }


    }

    @Override
    public void onSuccess(ProductSampleBean bean) {
        // Ends spinners first, as in the today callback. A null bean is a failed request: the page
        // goes back so that the next pull asks for it again.
        finishRefresh();
        // A null answer on page 3 sets samplePage back to 2. Page 1 is never lowered, because it
        // is the floor.
        if (bean == null && samplePage > 1) {
            samplePage--;
        }
        if (bean != null && llYangpingcaiji != null) {
            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                if (bean.result != null) {
                    if (bean.result.records != null) {
                        // The event carries the list, its page number and the selected tab, read
                        // from the tag when the answer arrives.
                        EHomeBottomBean homeBottomBean = new EHomeBottomBean();
                        homeBottomBean.page = samplePage;
                        homeBottomBean.isSample = (boolean) llYangpingcaiji.getTag();
                        homeBottomBean.sampleItemRecords = bean.result.records;
                        EventBusUtils.postSticky(homeBottomBean);
                    }

                }
            }

        }

    }

    /**
     * Ends both the load-more and the refresh animation, since either one may be running. The null
     * check covers the time after the views are unbound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound views are null. finishRefresh and the answers' callbacks check them
        // for that reason.
        unbinder.unbind();
        // The next view gets its own handler, so this view's carousel stops here.
        if (bannerHandler != null) {
            bannerHandler.removeMessages(0);
        }
    }

    /**
     * A tab click does nothing if that tab is already selected. Otherwise it swaps both tags,
     * colors and underline icons, reloads page 1 for that tab and moves the bottom pager to the
     * matching index.
     */
    @OnClick({R.id.tv_search, R.id.ll_yangpingcaiji, R.id.ll_baopintuijian, R.id.tv_news_right})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_search:
                Intentmanager.homeSearchActivity(getActivity(), new Intent());
                break;
            case R.id.ll_yangpingcaiji:
                if (!(boolean) llYangpingcaiji.getTag()) {
                    llYangpingcaiji.setTag(true);
                    // The selected tab takes the dark color and shows its icon, and the other tab
                    // turns grey with its icon hidden but still taking up space.
                    tvYangpingcaiji.setTextColor(getResources().getColor(R.color.color_2E3E5C));
                    ivYangpingcaiji.setVisibility(View.VISIBLE);
                    llBaopintuijian.setTag(false);
                    tvBaopintuijian.setTextColor(getResources().getColor(R.color.color_9c));
                    ivBaopintuijian.setVisibility(View.INVISIBLE);
                    if (sampePresenter != null) {
                        //查询数据
                        samplePage = 1;
                        sampePresenter.getProductSampleInfo(samplePage);
                    }
                    // The pager is moved even when the presenter is null, so the visible tab and
                    // page still match the tags.
                    if (vpBottom != null) {
                        vpBottom.resetHeight(0);
                        vpBottom.setCurrentItem(0);
                    }

                }

                break;
            case R.id.ll_baopintuijian:

                if (!(boolean) llBaopintuijian.getTag()) {
                    llYangpingcaiji.setTag(false);
                    tvYangpingcaiji.setTextColor(getResources().getColor(R.color.color_9c));
                    ivYangpingcaiji.setVisibility(View.INVISIBLE);
                    llBaopintuijian.setTag(true);
                    tvBaopintuijian.setTextColor(getResources().getColor(R.color.color_2E3E5C));
                    ivBaopintuijian.setVisibility(View.VISIBLE);
                    if (hotPresenter != null) {
                        //查询数据
                        samplePage = 1;
                        hotPresenter.getProductHotInfo(samplePage);
                    }
                    if (vpBottom != null) {
                        vpBottom.resetHeight(1);
                        vpBottom.setCurrentItem(1);
                    }

                }
                break;
            case R.id.tv_news_right:
                // Opens the main activity at position 2 with CLEAR_TOP, which works the same way
                // as the category click but uses a different position.
                intent = new Intent();
                intent.putExtra("position", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intentmanager.mainActivity(getActivity(), intent);
                break;
        }
    }

    /**
     * Runs when a pager switches this fragment in or out of view. Showing it restarts the banner
     * loop with one remove and send pair, so only one chain runs; hiding it stops the loop.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (bannerHandler != null) {
                bannerHandler.removeMessages(0);
                bannerHandler.sendEmptyMessage(0);
            }
        } else {
            if (bannerHandler != null) {
                bannerHandler.removeMessages(0);
            }
        }
    }

    /**
     * The handler can outlive the view, so any message still queued is dropped here as well as in
     * onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerHandler != null) {
            bannerHandler.removeMessages(0);
        }
    }
}
