/*
 * Connects ZoomImageActivity to ButterKnife: bind returns a new ZoomImageActivity_ViewBinding as
 * the Unbinder.
 */
package com.alsaria.app.zoomimage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZoomImageActivity_ViewBinder implements ViewBinder<ZoomImageActivity> {

  @Override
  public Unbinder bind(Finder finder, ZoomImageActivity target, Object source) {
    return new ZoomImageActivity_ViewBinding<>(target, finder, source);
  }
}
