/*
 * Gives ButterKnife a binder for ChooiceExpressageTypeAct by creating a
 * ChooiceExpressageTypeAct_ViewBinding for the target and source.
 */
package com.alsaria.app.goods.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooiceExpressageTypeAct_ViewBinder implements ViewBinder<ChooiceExpressageTypeAct> {
  @Override public Unbinder bind(Finder finder, ChooiceExpressageTypeAct target, Object source) {
    return new ChooiceExpressageTypeAct_ViewBinding<>(target, finder, source);
  }
}
