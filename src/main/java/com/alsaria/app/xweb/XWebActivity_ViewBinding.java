/*
 * Fills the activity's two view fields with views looked up by id in the source, and clears them
 * again on unbind. Unbind can run only once, because the cleared target makes a second call throw.
 */
package com.alsaria.app.xweb;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.tencent.smtt.sdk.WebView;

public class XWebActivity_ViewBinding<T extends XWebActivity> implements Unbinder {
  protected T target;

  public XWebActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The text names the field in the error raised when the required view is missing.
    target.wb_View = finder.findRequiredViewAsType(source, R.id.wv_pdf, "field 'wb_View'", WebView.class);
    target.mSuperFileView = finder.findRequiredViewAsType(source, R.id.mSuperFileView, "field 'mSuperFileView'", SuperFileView2.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wb_View = null;
    target.mSuperFileView = null;

    this.target = null;
  }
}
