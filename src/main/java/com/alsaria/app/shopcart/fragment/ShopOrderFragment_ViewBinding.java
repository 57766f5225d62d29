/*
 * Assigns the fragment's RecyclerView, refresh layout and search EditText from the inflated view
 * by id, and clears them again on unbind.
 */
package com.alsaria.app.shopcart.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShopOrderFragment_ViewBinding<T extends ShopOrderFragment> implements Unbinder {
  protected T target;

  public ShopOrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent or the view
    // has another type, so the layout must contain all three ids.
    target.rvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;
    target.refresh = null;
    target.etSearch = null;

    this.target = null;
  }
}
