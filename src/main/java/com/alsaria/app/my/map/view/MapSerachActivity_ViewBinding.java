/*
 * Butterknife binding that puts MapSerachActivity's list_view ListView into its listView field and
 * clears it on unbind.
 */
package com.alsaria.app.my.map.view;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class MapSerachActivity_ViewBinding<T extends MapSerachActivity> implements Unbinder {
  protected T target;

  public MapSerachActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
