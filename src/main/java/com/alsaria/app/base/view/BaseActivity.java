/*
 * Runs the shared steps of a screen's onCreate: an optional fade transition, then the subclass
 * layout, then ButterKnife binding, then createPresenter and initEventAndData in that order.
 * onDestroy releases the bindings. showError and useNightMode do nothing unless a subclass
 * overrides them.
 */
package com.alsaria.app.base.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alsaria.app.base.mvp.BaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the screen's layout, binds its views and then hands over to the subclass.
 */
public abstract class BaseActivity extends FragmentActivity implements BaseView {
    protected Context mContext;
    private Unbinder mUnbinder;

    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (toggleOverridePendingTransition() && getOverridePendingTransitionMode() != null) {
            // Any non-null mode gives the same system fade pair; the enum value does not choose
            // the animation.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        setContentView(getLayout());
        // Binding needs the inflated layout, so it must follow setContentView; both hooks below
        // can then use the bound views.
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        createPresenter();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            // Nulled after unbinding so a second onDestroy skips the unbind.
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean on_off) {
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    protected abstract void createPresenter();

    protected abstract boolean toggleOverridePendingTransition();

    protected abstract TransitionMode getOverridePendingTransitionMode();
}
