/*
 * Fills ShopOrderItemFragment's RecyclerView and refresh layout from the inflated view by id, and
 * clears both on unbind.
 */
package com.alsaria.app.shopcart.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShopOrderItemFragment_ViewBinding<T extends ShopOrderItemFragment> implements Unbinder {
  protected T target;

  public ShopOrderItemFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup fail with the quoted field name, so the
    // layout must hold both ids.
    target.rvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;
    target.refresh = null;

    this.target = null;
  }
}
