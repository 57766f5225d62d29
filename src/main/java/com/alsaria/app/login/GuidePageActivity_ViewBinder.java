/*
 * Gives ButterKnife the binding for GuidePageActivity by building a GuidePageActivity_ViewBinding
 * from the finder, target and source.
 */
package com.alsaria.app.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuidePageActivity_ViewBinder implements ViewBinder<GuidePageActivity> {
  @Override public Unbinder bind(Finder finder, GuidePageActivity target, Object source) {
    return new GuidePageActivity_ViewBinding<>(target, finder, source);
  }
}
