/*
 * Lets ButterKnife bind an XWebActivity by creating its view binding from the given finder and
 * source.
 */
package com.alsaria.app.xweb;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XWebActivity_ViewBinder implements ViewBinder<XWebActivity> {
  @Override
  public Unbinder bind(Finder finder, XWebActivity target, Object source) {
    return new XWebActivity_ViewBinding<>(target, finder, source);
  }
}
