/*
 * Creates the CommonWebHtmlActivity_ViewBinding that ButterKnife uses to bind views on a
 * CommonWebHtmlActivity and later release them.
 */
package com.alsaria.app.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonWebHtmlActivity_ViewBinder implements ViewBinder<CommonWebHtmlActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonWebHtmlActivity target, Object source) {
    return new CommonWebHtmlActivity_ViewBinding<>(target, finder, source);
  }
}
