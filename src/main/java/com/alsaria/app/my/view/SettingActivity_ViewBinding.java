/*
 * Butterknife binding for SettingActivity's seven rows. Each row is looked up in source, cast to
 * TextView, stored in the matching activity field and given a debouncing listener that calls
 * onViewClicked with the tapped view. All seven share that one handler, so the activity must tell
 * the rows apart by the view it receives. unbind clears the fields, removes every listener and
 * marks the binding as spent.
 */
package com.alsaria.app.my.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;
  /**
   * These fields keep each row's view for unbind, because the activity fields are set to null
   * before the listeners are removed.
   */
  private View tvChangePasswordView;
  private View tvYonghuxieyiView;
  private View tvAboutView;
  private View tvLianxikefuView;
  private View tvQingchuhuancunView;
  private View tvLogoutView;
  private View tvVersionView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The local view is reused for every row, so each view must be saved to its field before the
    // next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
    target.tvChangePassword = finder.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    tvChangePasswordView = view;
    // Each listener captures the final target, keeping the activity reachable from the view until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi' and method 'onViewClicked'");
    target.tvYonghuxieyi = finder.castView(view, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi'", TextView.class);
    tvYonghuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lianxikefu, "field 'tvLianxikefu' and method 'onViewClicked'");
    target.tvLianxikefu = finder.castView(view, R.id.tv_lianxikefu, "field 'tvLianxikefu'", TextView.class);
    tvLianxikefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qingchuhuancun, "field 'tvQingchuhuancun' and method 'onViewClicked'");
    target.tvQingchuhuancun = finder.castView(view, R.id.tv_qingchuhuancun, "field 'tvQingchuhuancun'", TextView.class);
    tvQingchuhuancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the about screen's binding, tv_version here is also clickable.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind does any work; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChangePassword = null;
    target.tvYonghuxieyi = null;
    target.tvAbout = null;
    target.tvLianxikefu = null;
    target.tvQingchuhuancun = null;
    target.tvLogout = null;
    target.tvVersion = null;

    // Each listener is removed before its field is dropped; otherwise the view would still hold
    // the activity.
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    tvYonghuxieyiView.setOnClickListener(null);
    tvYonghuxieyiView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvLianxikefuView.setOnClickListener(null);
    tvLianxikefuView = null;
    tvQingchuhuancunView.setOnClickListener(null);
    tvQingchuhuancunView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;

    this.target = null;
  }
}
