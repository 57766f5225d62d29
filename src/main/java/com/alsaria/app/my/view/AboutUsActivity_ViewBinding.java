/*
 * Butterknife binding that fills AboutUsActivity's tvVersion from tv_version, with no click
 * handling, and empties it on unbind.
 */
package com.alsaria.app.my.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  public AboutUsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after it has run throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersion = null;

    this.target = null;
  }
}
