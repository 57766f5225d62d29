/*
 * Creates the HistoryFragment_ViewBinding that fills a fragment's views and returns it as the
 * Unbinder that clears them.
 */
package com.alsaria.app.information.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryFragment_ViewBinder implements ViewBinder<HistoryFragment> {
  @Override public Unbinder bind(Finder finder, HistoryFragment target, Object source) {
    return new HistoryFragment_ViewBinding<>(target, finder, source);
  }
}
