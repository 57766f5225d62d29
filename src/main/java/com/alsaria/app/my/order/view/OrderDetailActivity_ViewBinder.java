/*
 * Adapts OrderDetailActivity to ButterKnife's ViewBinder interface: bind builds an
 * OrderDetailActivity_ViewBinding, whose constructor does every view lookup and listener setup
 * straight away.
 */
package com.alsaria.app.my.order.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailActivity_ViewBinder
    implements ViewBinder<OrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailActivity target, Object source) {
    return new OrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
