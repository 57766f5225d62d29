/*
 * Binds the five annotated views of AddAddressActivity and routes clicks on the region row and the
 * confirm button to onViewClicked; unbind reverses all of it. The constructor must run after the
 * activity's layout is set, because every lookup is required and fails when its id is absent from
 * the layout.
 */
package com.alsaria.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so that unbind can detach its listener after the target's fields
   * are cleared.
   */
  private View view2131689621;

  private View view2131689623;

  public AddAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // One lookup serves both the field and the click listener, so both refer to the same view
    // instance.
    view = finder.findRequiredView(source, R.id.tv_pincecity, "field 'tvPincecity' and method 'onViewClicked'");
    target.tvPincecity = finder.castView(view, R.id.tv_pincecity, "field 'tvPincecity'", TextView.class);
    view2131689621 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131689623 = view;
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
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etPhone = null;
    target.tvPincecity = null;
    target.etAddress = null;
    target.tvSure = null;

    view2131689621.setOnClickListener(null);
    view2131689621 = null;
    view2131689623.setOnClickListener(null);
    view2131689623 = null;

    this.target = null;
  }
}
