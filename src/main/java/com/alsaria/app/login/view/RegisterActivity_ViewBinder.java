/*
 * Links RegisterActivity to its binding: bind builds a RegisterActivity_ViewBinding that finds the
 * views in source through finder, and returns it as the Unbinder.
 */
package com.alsaria.app.login.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivity_ViewBinding<>(target, finder, source);
  }
}
