/*
 * Butterknife binding that assigns the listview_content ListView to LogisticsDetailActivity's
 * lvContent field; the id and the field have different names. unbind clears the field and throws
 * if called twice.
 */
package com.alsaria.app.my.order.view;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class LogisticsDetailActivity_ViewBinding<T extends LogisticsDetailActivity> implements Unbinder {
  protected T target;

  public LogisticsDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup fails with the quoted description if the layout lacks listview_content.
    target.lvContent = finder.findRequiredViewAsType(source, R.id.listview_content, "field 'lvContent'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvContent = null;

    this.target = null;
  }
}
