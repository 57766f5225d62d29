/*
 * Shows a splash screen with a countdown and then decides where to go next. initEventAndData
 * starts a TimeCountUtil with this activity as its callback. Each onTimeTick writes the value it
 * receives into tvTime. onTimeFinish opens the main screen when the saved is_guide flag is true,
 * or the guide page otherwise, and then finishes. Tapping tvTime cancels the countdown and takes
 * the same branch early, tapping tv_experience goes straight to the main screen, and onDestroy
 * cancels any countdown still running.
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
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.timecountUtil.TimeCountUtil;
import com.alsaria.app.util.SPUtils;

public class SplashActivity extends BaseActivity implements TimeCountUtil.onTimeHandle {
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.dot_horizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_experience)
    LinearLayout llExperience;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    private TimeCountUtil countUtil;


    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        // The activity passes itself as the onTimeHandle, so the countdown reports back through
        // onTimeTick and onTimeFinish below.
        countUtil = new TimeCountUtil(3000, 1000, this);
        countUtil.start();
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A skip ends the countdown, so onTimeFinish cannot open the next screen again.
                countUtil.cancel();
                // is_guide defaults to false, so when the flag has never been saved the skip leads
                // to the guide page.
                if ((Boolean) SPUtils.get(SplashActivity.this, "is_guide", false)) {
                    Intentmanager.mainActivity(SplashActivity.this, new Intent());
                    finish();
                } else {
                    Intentmanager.guidePageActivity(SplashActivity.this, new Intent());
                    finish();
                }
            }
        });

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


    @Override
    public void onTimeTick(long time) {
        // The tick value is shown followed by a fixed suffix, so the label updates on every tick.
        tvTime.setText(time + "S 跳过");
    }

    @Override
    public void onTimeFinish() {

        // Uses the same is_guide test and default as the skip handler, so both paths reach the
        // same screen.
        if ((Boolean) SPUtils.get(this, "is_guide", false)) {
            Intentmanager.mainActivity(this, new Intent());
            finish();
        } else {
            Intentmanager.guidePageActivity(this, new Intent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a countdown still running when the screen goes away, so
        // onTimeFinish does not run afterwards.
        if (countUtil != null) {
            countUtil.cancel();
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


    @OnClick({R.id.tv_experience, 2131689641, 2131689666})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_experience:
                Intentmanager.mainActivity(this, new Intent());
                finish();
                break;
        }
    }
}
