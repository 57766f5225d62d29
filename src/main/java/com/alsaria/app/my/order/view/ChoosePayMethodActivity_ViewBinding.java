/*
 * Fills the activity's @BindView fields from its layout and routes clicks on the confirm text to
 * onViewClicked; unbind reverses both steps. The constructor must run after the content view
 * exists, because each findRequired lookup throws when its id is absent or has the wrong type.
 * unbind works exactly once, and a second call throws IllegalStateException, since target is
 * nulled at the end.
 */
package com.alsaria.app.my.order.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class ChoosePayMethodActivity_ViewBinding<T extends ChoosePayMethodActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener without looking the view up again.
   */
  private View tvSureView;

  @android.support.annotation.UiThread
  public ChoosePayMethodActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rbZhifubao = finder.findRequiredViewAsType(source, R.id.rb_zhifubao, "field 'rbZhifubao'", RadioButton.class);
    target.rbWeixin = finder.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rbWeixin'", RadioButton.class);
    target.rgPay = finder.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so a quick double
    // tap on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbZhifubao = null;
    target.rbWeixin = null;
    target.rgPay = null;
    target.tvSure = null;

    // Removing the listener drops its reference to the activity, so the view no longer reaches the
    // released screen.
    tvSureView.setOnClickListener(null);
    tvSureView = null;


    this.target = null;
  }
}
