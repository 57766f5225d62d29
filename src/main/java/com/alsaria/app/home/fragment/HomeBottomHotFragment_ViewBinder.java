/*
 * Gives ButterKnife a factory whose bind creates a HomeBottomHotFragment_ViewBinding, which fills
 * target's view fields from source through finder.
 */
package com.alsaria.app.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeBottomHotFragment_ViewBinder
    implements ViewBinder<HomeBottomHotFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeBottomHotFragment target, Object source) {
    return new HomeBottomHotFragment_ViewBinding<>(target, finder, source);
  }
}
