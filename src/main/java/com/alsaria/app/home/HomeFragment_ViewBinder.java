/*
 * Binds a HomeFragment by creating a HomeFragment_ViewBinding for the target, the finder and the
 * source view, and returns it as the Unbinder.
 */
package com.alsaria.app.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked") public final class HomeFragment_ViewBinder
    implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
