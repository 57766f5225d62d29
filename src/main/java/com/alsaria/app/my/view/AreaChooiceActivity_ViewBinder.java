/*
 * Gives ButterKnife the binding for AreaChooiceActivity by building an
 * AreaChooiceActivity_ViewBinding from the finder and source.
 */
package com.alsaria.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AreaChooiceActivity_ViewBinder implements ViewBinder<AreaChooiceActivity> {
  @Override public Unbinder bind(Finder finder, AreaChooiceActivity target, Object source) {
    return new AreaChooiceActivity_ViewBinding<>(target, finder, source);
  }
}
