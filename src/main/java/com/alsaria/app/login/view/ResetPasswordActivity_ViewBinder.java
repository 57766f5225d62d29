/*
 * Lets ButterKnife bind a ResetPasswordActivity by creating a ResetPasswordActivity_ViewBinding
 * for the given finder and source and returning it as the Unbinder.
 */
package com.alsaria.app.login.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPasswordActivity_ViewBinder implements ViewBinder<ResetPasswordActivity> {
  @Override public Unbinder bind(Finder finder, ResetPasswordActivity target, Object source) {
    return new ResetPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
