/*
 * Gives ButterKnife a binder for OrderAddressListActivity by creating an
 * OrderAddressListActivity_ViewBinding for the target and source.
 */
package com.alsaria.app.goods.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAddressListActivity_ViewBinder implements ViewBinder<OrderAddressListActivity> {
  @Override public Unbinder bind(Finder finder, OrderAddressListActivity target, Object source) {
    return new OrderAddressListActivity_ViewBinding<>(target, finder, source);
  }
}
