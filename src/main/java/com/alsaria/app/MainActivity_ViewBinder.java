/*
 * Butter Knife's entry point for MainActivity: bind passes the target, finder and source to
 * MainActivity_ViewBinding, whose constructor does the lookups and which is returned so the fields
 * can be unbound later.
 */
package com.alsaria.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
