/*
 * Shows an about screen with a fixed title and a version line made of "For Android V" plus the
 * version name read by APKVersionCodeUtils. The layout comes from getLayout. tvVersion is filled
 * by ButterKnife and must be bound before initEventAndData dereferences it. No presenter, error
 * display, night mode handling or custom transition is set up.
 */
package com.alsaria.app.my.view;

import android.widget.TextView;

import butterknife.BindView;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.util.APKVersionCodeUtils;

public class AboutUsActivity extends BaseTitleActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void showError(String msg) {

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
    protected int getLayout() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initEventAndData() {
        setTitle("关于我们");
        tvVersion.setText("For Android V" + APKVersionCodeUtils.getVerName(this));
    }

    @Override
    protected void createPresenter() {

    }


}
