/*
 * Creates the binding for a confirm-order activity by passing target, finder and source straight
 * to SureOrderNowBuyActivity_ViewBinding.
 */
package com.alsaria.app.goods.view.sureorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SureOrderNowBuyActivity_ViewBinder
  implements ViewBinder<SureOrderNowBuyActivity>
{
  public Unbinder bind(Finder finder, SureOrderNowBuyActivity target, Object source)
  {
    return new SureOrderNowBuyActivity_ViewBinding(target, finder, source);
  }
}
