/*
 * Hands ButterKnife a CommonWebActivity_ViewBinding built for the given activity, finder and
 * source view; the result serves as its Unbinder.
 */
package com.alsaria.app.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonWebActivity_ViewBinder implements ViewBinder<CommonWebActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonWebActivity target, Object source) {
    return new CommonWebActivity_ViewBinding<>(target, finder, source);
  }
}
