/*
 * Sets the fragment's two bound views when constructed and clears them in unbind; target is held
 * only between those two calls.
 */
package com.alsaria.app.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class HomeBottomSimpleFragment_ViewBinding<T extends HomeBottomSimpleFragment> implements Unbinder {
  protected T target;

  public HomeBottomSimpleFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type, naming the
    // quoted field in the error.
    target.rvBottom = finder.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    target.slNewBottom = finder.findRequiredViewAsType(source, R.id.sl_new_bottom, "field 'slNewBottom'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBottom = null;
    target.slNewBottom = null;

    this.target = null;
  }
}
