/*
 * Binds the required RecyclerView and refresh layout of AddressListActivity, and unbind clears
 * them; there are no click listeners to detach.
 */
package com.alsaria.app.my.view;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> implements Unbinder {
  protected T target;

  public AddressListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here; afterwards the activity's refresh field is null, which
    // finishRefresh checks for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrvContent = null;
    target.refresh = null;

    this.target = null;
  }
}
