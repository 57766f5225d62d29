/*
 * bind builds a ShopOrderFragment_ViewBinding, which fills the fragment's view fields and is also
 * the Unbinder that bind returns.
 */
package com.alsaria.app.shopcart.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopOrderFragment_ViewBinder implements ViewBinder<ShopOrderFragment> {
  @Override public Unbinder bind(Finder finder, ShopOrderFragment target, Object source) {
    return new ShopOrderFragment_ViewBinding<>(target, finder, source);
  }
}
