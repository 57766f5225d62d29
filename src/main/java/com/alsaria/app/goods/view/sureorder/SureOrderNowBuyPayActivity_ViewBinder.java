/*
 * Lets ButterKnife bind SureOrderNowBuyPayActivity by returning a new
 * SureOrderNowBuyPayActivity_ViewBinding for the given finder and source; the returned Unbinder
 * undoes the binding.
 */
package com.alsaria.app.goods.view.sureorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SureOrderNowBuyPayActivity_ViewBinder implements ViewBinder<SureOrderNowBuyPayActivity> {
  @Override
  public Unbinder bind(Finder finder, SureOrderNowBuyPayActivity target, Object source) {
    return new SureOrderNowBuyPayActivity_ViewBinding<>(target, finder, source);
  }
}
