/*
 * Gives ButterKnife a binder for ChooicePayTypeActivity by creating a
 * ChooicePayTypeActivity_ViewBinding for the target and source.
 */
package com.alsaria.app.goods.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooicePayTypeActivity_ViewBinder implements ViewBinder<ChooicePayTypeActivity> {
  @Override public Unbinder bind(Finder finder, ChooicePayTypeActivity target, Object source) {
    return new ChooicePayTypeActivity_ViewBinding<>(target, finder, source);
  }
}
