/*
 * Answers each bind call for a PaySuccessActivity with a new PaySuccessActivity_ViewBinding, which
 * does the view lookups and serves as the Unbinder.
 */
package com.alsaria.app.goods.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaySuccessActivity_ViewBinder implements ViewBinder<PaySuccessActivity> {
  @Override public Unbinder bind(Finder finder, PaySuccessActivity target, Object source) {
    return new PaySuccessActivity_ViewBinding<>(target, finder, source);
  }
}
