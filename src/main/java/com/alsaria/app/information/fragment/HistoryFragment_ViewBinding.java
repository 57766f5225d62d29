/*
 * Fills HistoryFragment's search box, list and refresh layout from the inflated layout, and nulls
 * them again on unbind.
 */
package com.alsaria.app.information.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HistoryFragment_ViewBinding<T extends HistoryFragment> implements Unbinder {
  protected T target;

  public HistoryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.xrvContent = null;
    target.refresh = null;

    this.target = null;
  }
}
