/*
 * Connects ZoomImageIntActivity to ButterKnife: bind returns a new
 * ZoomImageIntActivity_ViewBinding as the Unbinder.
 */
package com.alsaria.app.zoomimage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZoomImageIntActivity_ViewBinder implements ViewBinder<ZoomImageIntActivity> {

  @Override
  public Unbinder bind(Finder finder, ZoomImageIntActivity target, Object source) {
    return new ZoomImageIntActivity_ViewBinding<>(target, finder, source);
  }
}
