/*
 * Gives Butter Knife a binder for UserAgreementActivity: bind builds a
 * UserAgreementActivity_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.alsaria.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserAgreementActivity_ViewBinder implements ViewBinder<UserAgreementActivity> {
  @Override public Unbinder bind(Finder finder, UserAgreementActivity target, Object source) {
    return new UserAgreementActivity_ViewBinding<>(target, finder, source);
  }
}
