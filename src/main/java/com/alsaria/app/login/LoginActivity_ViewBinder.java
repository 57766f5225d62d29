/*
 * Gives ButterKnife the binding for LoginActivity by building a LoginActivity_ViewBinding from the
 * finder, target and source.
 */
package com.alsaria.app.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
