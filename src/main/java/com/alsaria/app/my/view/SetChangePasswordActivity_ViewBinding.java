/*
 * Binds the views of SetChangePasswordActivity's change-password screen into its fields through
 * Butter Knife's Finder, and sends taps on the two clickable text views to the activity's
 * onViewClicked. The constructor looks up every required view and keeps the two clickable ones so
 * that unbind can later remove their listeners. unbind sets each bound field to null and works
 * only once.
 */
package com.alsaria.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class SetChangePasswordActivity_ViewBinding<T extends SetChangePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the click listener it was given.
   */
  private View tvYanzhengmaView;

  private View tvSureView;

  public SetChangePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYanzhengma = finder.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma' and method 'onViewClicked'");
    target.tvYanzhengma = finder.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'", TextView.class);
    tvYanzhengmaView = view;
    // Butter Knife's debouncing listener wraps the call, and every tap lands in the same target
    // method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldPassword = finder.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = finder.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    // Both click handlers share onViewClicked, so the activity must switch on the view id to tell
    // "get code" from "confirm".
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etYanzhengma = null;
    target.tvYanzhengma = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.tvSure = null;

    tvYanzhengmaView.setOnClickListener(null);
    tvYanzhengmaView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    // Clearing target marks the bindings as released. This is what makes a repeat unbind fail.
    this.target = null;
  }
}
