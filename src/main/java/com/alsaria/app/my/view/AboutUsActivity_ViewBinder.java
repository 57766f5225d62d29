/*
 * ButterKnife entry point that binds an AboutUsActivity by building the
 * AboutUsActivity_ViewBinding it returns as the Unbinder.
 */
package com.alsaria.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
