/*
 * Gives ButterKnife a factory whose bind returns a HomeBottomSimpleFragment_ViewBinding that fills
 * target's view fields from source through finder.
 */
package com.alsaria.app.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeBottomSimpleFragment_ViewBinder
    implements ViewBinder<HomeBottomSimpleFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeBottomSimpleFragment target, Object source) {
    return new HomeBottomSimpleFragment_ViewBinding<>(target, finder, source);
  }
}
