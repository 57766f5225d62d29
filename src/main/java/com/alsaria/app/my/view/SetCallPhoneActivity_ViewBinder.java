/*
 * Gives ButterKnife the binding for SetCallPhoneActivity by building a
 * SetCallPhoneActivity_ViewBinding from the finder and source.
 */
package com.alsaria.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetCallPhoneActivity_ViewBinder implements ViewBinder<SetCallPhoneActivity> {
  @Override public Unbinder bind(Finder finder, SetCallPhoneActivity target, Object source) {
    return new SetCallPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
