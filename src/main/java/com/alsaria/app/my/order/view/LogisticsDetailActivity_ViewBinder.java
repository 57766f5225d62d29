/*
 * Butter Knife entry point for LogisticsDetailActivity: bind builds a
 * LogisticsDetailActivity_ViewBinding for the target and view source and returns it as the
 * Unbinder.
 */
package com.alsaria.app.my.order.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class LogisticsDetailActivity_ViewBinder implements ViewBinder<com.alsaria.app.my.order.view.LogisticsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, com.alsaria.app.my.order.view.LogisticsDetailActivity target, Object source) {
    return new LogisticsDetailActivity_ViewBinding<>(target,finder,source);
  }
}
