/*
 * Finds the two ListViews of AreaChooiceActivity in the source by their ids and stores them in the
 * activity's fields; unbind sets those fields back to null.
 */
package com.alsaria.app.my.view;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class AreaChooiceActivity_ViewBinding<T extends AreaChooiceActivity> implements Unbinder {
  protected T target;

  public AreaChooiceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.listViewCity = finder.findRequiredViewAsType(source, R.id.list_view_city, "field 'listViewCity'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.listViewCity = null;

    this.target = null;
  }
}
