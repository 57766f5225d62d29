/*
 * Creates the InformationFragment_ViewBinding that wires a fragment's views and click handlers,
 * and returns it as the Unbinder that later undoes them.
 */
package com.alsaria.app.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationFragment_ViewBinder implements ViewBinder<InformationFragment> {
  @Override public Unbinder bind(Finder finder, InformationFragment target, Object source) {
    return new InformationFragment_ViewBinding<>(target, finder, source);
  }
}
