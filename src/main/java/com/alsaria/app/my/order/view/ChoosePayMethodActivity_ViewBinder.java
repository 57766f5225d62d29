/*
 * Butter Knife entry point for ChoosePayMethodActivity: bind builds a
 * ChoosePayMethodActivity_ViewBinding for the target and view source and returns it as the
 * Unbinder.
 */
package com.alsaria.app.my.order.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class ChoosePayMethodActivity_ViewBinder implements ViewBinder<com.alsaria.app.my.order.view.ChoosePayMethodActivity> {
  @Override
  public Unbinder bind(Finder finder, com.alsaria.app.my.order.view.ChoosePayMethodActivity target, Object source) {
    return new ChoosePayMethodActivity_ViewBinding<>(target,finder,source);
  }
}
