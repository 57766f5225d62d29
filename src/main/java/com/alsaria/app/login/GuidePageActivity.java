/*
 * Shows a two-page swipeable guide of drawable images with a dot indicator, and reveals the
 * experience button only while the second page is selected. Tapping that button stores the
 * "is_guide" flag in shared preferences, opens the main activity and closes the guide, in that
 * order. Layout and views come through BaseActivity and ButterKnife bindings, while the presenter,
 * error and night-mode hooks are left empty.
 */
package com.alsaria.app.login;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseActivity;
import com.alsaria.app.indicator.PageIndicator;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.login.adapter.SplashVpAdapter;
import com.alsaria.app.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuidePageActivity extends BaseActivity {

    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.dot_horizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.ll_experience)
    LinearLayout llExperience;
    @BindView(R.id.tv_experience)
    TextView tvExperience;


    private SplashVpAdapter splashVpAdapter;

    /**
     * Drawable resource IDs for the pages; its size also sets the indicator's dot count, so a page
     * added here also gets a dot.
     */
    private List<Integer> imageUrls = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initEventAndData() {
        imageUrls.add(R.drawable.icon_guidepage_1);
        imageUrls.add(R.drawable.icon_guidepage_2);
        splashVpAdapter = new SplashVpAdapter(mContext, imageUrls);
        vpContent.setAdapter(splashVpAdapter);
        //小圆点viewpager
        vpContent.addOnPageChangeListener(new PageIndicator(mContext, dotHorizontal, imageUrls.size()));
        // The indicator is added to the pager's listener list while this one is set as the single
        // page-change listener, so both receive page events.
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the second and last page; swiping back to page 0 hides the button
                // again.
                if (position == 1) {
                    llExperience.setVisibility(View.VISIBLE);
                } else {
                    llExperience.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Only tv_experience has a case in the switch below; taps on the other listed IDs match no
     * case and do nothing.
     */
    @OnClick({R.id.tv_experience, 2131689641, 2131689666})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_experience:
                // The flag is written before navigating so it is already stored when the guide
                // finishes.
                SPUtils.put(this, "is_guide", true);
                Intentmanager.mainActivity(this, new Intent());
                finish();
                break;
        }
    }
}
