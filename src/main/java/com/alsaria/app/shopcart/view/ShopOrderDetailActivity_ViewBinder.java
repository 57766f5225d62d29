/*
 * Gives ButterKnife a ShopOrderDetailActivity_ViewBinding for the given activity and view source;
 * the binding's constructor does all view lookups and click wiring.
 */
package com.alsaria.app.shopcart.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopOrderDetailActivity_ViewBinder implements ViewBinder<ShopOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopOrderDetailActivity target, Object source) {
    return new ShopOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
