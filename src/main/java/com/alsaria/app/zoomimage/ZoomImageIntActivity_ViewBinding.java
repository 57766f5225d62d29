/*
 * On construction this looks up ZoomImageIntActivity's pager and counter views by ID, and on
 * unbind it clears them.
 */
package com.alsaria.app.zoomimage;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class ZoomImageIntActivity_ViewBinding<T extends ZoomImageIntActivity> implements Unbinder {
  protected T target;

  public ZoomImageIntActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this ID or it has another type, and the message
    // names the field.
    target.vpPreview = finder.findRequiredViewAsType(source, R.id.vp_preview, "field 'vpPreview'", ViewPager.class);
    target.tvNubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpPreview = null;
    target.tvNubmer = null;

    this.target = null;
  }
}
