/*
 * Finds the RecyclerView and the TwinklingRefreshLayout of CollectStoreActivity in the source by
 * their ids and stores them in the activity's fields; unbind sets them back to null.
 */
package com.alsaria.app.my.view;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CollectStoreActivity_ViewBinding<T extends CollectStoreActivity> implements Unbinder {
  protected T target;

  public CollectStoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;
    target.refresh = null;

    this.target = null;
  }
}
