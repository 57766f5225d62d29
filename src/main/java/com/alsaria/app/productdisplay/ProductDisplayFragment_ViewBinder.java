/*
 * Gives Butter Knife a binder for ProductDisplayFragment: bind builds a
 * ProductDisplayFragment_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.alsaria.app.productdisplay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductDisplayFragment_ViewBinder implements ViewBinder<ProductDisplayFragment> {
  @Override public Unbinder bind(Finder finder, ProductDisplayFragment target, Object source) {
    return new ProductDisplayFragment_ViewBinding<>(target, finder, source);
  }
}
