/*
 * ButterKnife entry point that binds an AddAddressActivity by building the
 * AddAddressActivity_ViewBinding it returns as the Unbinder.
 */
package com.alsaria.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAddressActivity_ViewBinder implements ViewBinder<AddAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, AddAddressActivity target, Object source) {
    return new AddAddressActivity_ViewBinding<>(target, finder, source);
  }
}
