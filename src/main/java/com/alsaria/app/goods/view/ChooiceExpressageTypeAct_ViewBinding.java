/*
 * Looks up the title, list and confirm views in the source and assigns them to the activity's
 * fields. unbind sets those fields back to null.
 */
package com.alsaria.app.goods.view;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class ChooiceExpressageTypeAct_ViewBinding<T extends ChooiceExpressageTypeAct> implements Unbinder {
  protected T target;

  public ChooiceExpressageTypeAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.tvSure = finder.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.listView = null;
    target.tvSure = null;

    this.target = null;
  }
}
