/*
 * Binds the text and image views of SetCallPhoneActivity by id and attaches one click listener
 * each to the image and the bottom phone row, both forwarding to onViewClicked. The two clickable
 * views are also kept in private fields so unbind can detach their listeners; unbind clears the
 * activity's fields, the listeners and the target, and throws if called twice.
 */
package com.alsaria.app.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class SetCallPhoneActivity_ViewBinding<T extends SetCallPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View ivCpImgeView;

  private View llBottomPhoneView;

  public SetCallPhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCpPhone = finder.findRequiredViewAsType(source, R.id.tv_cp_phone, "field 'tvCpPhone'", TextView.class);
    target.tvCpName = finder.findRequiredViewAsType(source, R.id.tv_cp_name, "field 'tvCpName'", TextView.class);
    target.tvCpAddress = finder.findRequiredViewAsType(source, R.id.tv_cp_address, "field 'tvCpAddress'", TextView.class);
    target.tvCpFr = finder.findRequiredViewAsType(source, R.id.tv_cp_fr, "field 'tvCpFr'", TextView.class);
    target.tvCpXinyongdaima = finder.findRequiredViewAsType(source, R.id.tv_cp_xinyongdaima, "field 'tvCpXinyongdaima'", TextView.class);
    View view;
    // One lookup serves both the ivCpImge field and the click wiring, so the view is found once
    // and then cast to ImageView.
    view = finder.findRequiredView(source, R.id.iv_cp_imge, "field 'ivCpImge' and method 'onViewClicked'");
    target.ivCpImge = finder.castView(view, R.id.iv_cp_imge, "field 'ivCpImge'", ImageView.class);
    ivCpImgeView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomPhone = finder.findRequiredViewAsType(source, R.id.tv_bottom_phone, "field 'tvBottomPhone'", TextView.class);
    // ll_bottom_phone has no field in the activity; it is looked up only to attach the click
    // listener.
    view = finder.findRequiredView(source, R.id.ll_bottom_phone, "method 'onViewClicked'");
    llBottomPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCpPhone = null;
    target.tvCpName = null;
    target.tvCpAddress = null;
    target.tvCpFr = null;
    target.tvCpXinyongdaima = null;
    target.ivCpImge = null;
    target.tvBottomPhone = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    ivCpImgeView.setOnClickListener(null);
    ivCpImgeView = null;
    llBottomPhoneView.setOnClickListener(null);
    llBottomPhoneView = null;

    this.target = null;
  }
}
