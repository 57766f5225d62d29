/*
 * Butter Knife entry point that creates the view binding for a ShopOrderActivity from the given
 * finder and source.
 */
package com.alsaria.app.shopcart.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopOrderActivity_ViewBinder implements ViewBinder<ShopOrderActivity> {
  @Override public Unbinder bind(Finder finder, ShopOrderActivity target, Object source) {
    return new ShopOrderActivity_ViewBinding<>(target, finder, source);
  }
}
