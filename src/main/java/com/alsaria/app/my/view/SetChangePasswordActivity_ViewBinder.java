/*
 * Gives ButterKnife the binding for SetChangePasswordActivity by building a
 * SetChangePasswordActivity_ViewBinding from the finder and source.
 */
package com.alsaria.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetChangePasswordActivity_ViewBinder implements ViewBinder<SetChangePasswordActivity> {
  @Override public Unbinder bind(Finder finder, SetChangePasswordActivity target, Object source) {
    return new SetChangePasswordActivity_ViewBinding<>(target, finder, source);
  }
}
