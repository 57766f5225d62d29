/*
 * When constructed, finds the list and refresh views under the source by id, checks their types
 * and writes them into the activity's fields; unbind nulls those fields and drops the target
 * reference.
 */
package com.alsaria.app.storemanagement;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class StoreManagementActivity_ViewBinding<T extends StoreManagementActivity> implements Unbinder {
  protected T target;

  public StoreManagementActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.xrvCollect = finder.findRequiredViewAsType(source, R.id.xrv_collect, "field 'xrvCollect'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrvCollect = null;
    target.refresh = null;

    this.target = null;
  }
}
