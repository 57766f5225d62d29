/*
 * Gives ButterKnife a binder for GoodsDetailImageActivity by creating a
 * GoodsDetailImageActivity_ViewBinding for the target and source.
 */
package com.alsaria.app.goods.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailImageActivity_ViewBinder implements ViewBinder<GoodsDetailImageActivity> {
  @Override public Unbinder bind(Finder finder, GoodsDetailImageActivity target, Object source) {
    return new GoodsDetailImageActivity_ViewBinding<>(target, finder, source);
  }
}
