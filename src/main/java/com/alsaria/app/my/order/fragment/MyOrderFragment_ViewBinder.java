/*
 * Gives ButterKnife a binder for MyOrderFragment. bind creates a MyOrderFragment_ViewBinding,
 * which fills the annotated view fields and is returned as the Unbinder that onDestroyView later
 * calls.
 */
package com.alsaria.app.my.order.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderFragment_ViewBinder implements ViewBinder<MyOrderFragment> {
  @Override public Unbinder bind(Finder finder, MyOrderFragment target, Object source) {
    return new MyOrderFragment_ViewBinding<>(target, finder, source);
  }
}
