/*
 * Answers each bind call for a StoreActivity by building a StoreActivity_ViewBinding, which looks
 * up the views and is returned as the Unbinder.
 */
package com.alsaria.app.goods.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreActivity_ViewBinder implements ViewBinder<StoreActivity> {
  @Override public Unbinder bind(Finder finder, StoreActivity target, Object source) {
    return new StoreActivity_ViewBinding<>(target, finder, source);
  }
}
