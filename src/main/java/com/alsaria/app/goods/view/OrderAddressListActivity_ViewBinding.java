/*
 * Looks up the list view and refresh layout of an OrderAddressListActivity by id in the given
 * source and stores them in the activity's fields, then nulls those fields on unbind so the
 * activity no longer holds the views.
 */
package com.alsaria.app.goods.view;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OrderAddressListActivity_ViewBinding<T extends OrderAddressListActivity> implements Unbinder {
  protected T target;

  public OrderAddressListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrvContent = null;
    target.refresh = null;

    this.target = null;
  }
}
