/*
 * Gives ButterKnife the binding for CollectStoreActivity by building a
 * CollectStoreActivity_ViewBinding from the finder and source.
 */
package com.alsaria.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectStoreActivity_ViewBinder implements ViewBinder<CollectStoreActivity> {
  @Override public Unbinder bind(Finder finder, CollectStoreActivity target, Object source) {
    return new CollectStoreActivity_ViewBinding<>(target, finder, source);
  }
}
