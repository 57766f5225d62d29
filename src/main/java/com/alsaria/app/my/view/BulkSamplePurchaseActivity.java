/*
 * Shows a screen titled 批量购买样品 on the activity_bulk_sample_purchase layout; it creates no
 * presenter, turns off the custom transition and leaves error and night-mode callbacks empty.
 */
package com.alsaria.app.my.view;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;

/**
 * @describe：批量购买样品
 */

public class BulkSamplePurchaseActivity extends BaseTitleActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_bulk_sample_purchase;
    }

    @Override
    protected void createPresenter() {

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
    protected void initEventAndData() {
        setTitle("批量购买样品");
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
