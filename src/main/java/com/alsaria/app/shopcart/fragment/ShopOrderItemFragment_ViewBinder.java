/*
 * bind creates the ShopOrderItemFragment_ViewBinding that sets the fragment's list and refresh
 * layout fields and is returned as its Unbinder.
 */
package com.alsaria.app.shopcart.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopOrderItemFragment_ViewBinder implements ViewBinder<ShopOrderItemFragment> {
  @Override public Unbinder bind(Finder finder, ShopOrderItemFragment target, Object source) {
    return new ShopOrderItemFragment_ViewBinding<>(target, finder, source);
  }
}
