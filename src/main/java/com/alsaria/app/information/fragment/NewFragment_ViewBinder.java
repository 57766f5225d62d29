/*
 * Creates the NewFragment_ViewBinding that fills a fragment's views and returns it as the Unbinder
 * that clears them.
 */
package com.alsaria.app.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewFragment_ViewBinder implements ViewBinder<NewFragment> {
  @Override public Unbinder bind(Finder finder, NewFragment target, Object source) {
    return new NewFragment_ViewBinding<>(target, finder, source);
  }
}
