/*
 * Factory that ButterKnife's Finder path calls to create a StoreManagementActivity_ViewBinding for
 * the activity; the returned Unbinder later clears the bound views.
 */
package com.alsaria.app.storemanagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreManagementActivity_ViewBinder implements ViewBinder<StoreManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreManagementActivity target, Object source) {
    return new StoreManagementActivity_ViewBinding<>(target, finder, source);
  }
}
