/*
 * ButterKnife entry point that creates a HomeSearchActivity_ViewBinding, which performs the view
 * lookups and click wiring.
 */
package com.alsaria.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSearchActivity_ViewBinder implements ViewBinder<HomeSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeSearchActivity target, Object source) {
    return new HomeSearchActivity_ViewBinding<>(target, finder, source);
  }
}
