/*
 * Hands ButterKnife a MapSerachActivity_ViewBinding built from the activity, the finder and the
 * view source, returned as the Unbinder for a later unbind.
 */
package com.alsaria.app.my.map.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapSerachActivity_ViewBinder implements ViewBinder<MapSerachActivity> {
  @Override
  public Unbinder bind(Finder finder, MapSerachActivity target, Object source) {
    return new MapSerachActivity_ViewBinding<>(target, finder, source);
  }
}
