/*
 * Butter Knife binding that fills the activity's webView field from R.id.web_view and clears it
 * again on unbind.
 */
package com.alsaria.app.web;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;

/**
 * Binds the web view of a CommonWebHtmlActivity.
 */
public class CommonWebHtmlActivity_ViewBinding<T extends CommonWebHtmlActivity> implements Unbinder {
  protected T target;

  public CommonWebHtmlActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the view is missing or is not a WebView; the string names the field in that error.
    target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
