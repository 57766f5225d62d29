/*
 * Binds the image pager and the page-counter view of GoodsDetailImageActivity to its fields.
 * unbind sets them back to null.
 */
package com.alsaria.app.goods.view;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class GoodsDetailImageActivity_ViewBinding<T extends GoodsDetailImageActivity> implements Unbinder {
  protected T target;

  public GoodsDetailImageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vpPreview = finder.findRequiredViewAsType(source, R.id.vp_preview, "field 'vpPreview'", ViewPager.class);
    target.tvNubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpPreview = null;
    target.tvNubmer = null;

    this.target = null;
  }
}
