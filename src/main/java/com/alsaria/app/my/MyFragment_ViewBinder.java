/*
 * Lets ButterKnife bind a MyFragment by constructing a MyFragment_ViewBinding for the given finder
 * and source and returning it as the Unbinder.
 */
package com.alsaria.app.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragment_ViewBinding<>(target, finder, source);
  }
}
