/*
 * Butterknife binding for GuidePageActivity. The constructor looks up each required view in
 * source, stores it in the activity's fields and attaches a debouncing click listener to
 * tv_experience; unbind reverses all of this once. The clicked view is kept in view2131689668 so
 * its listener can be removed later.
 */
package com.alsaria.app.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;

/**
 * Binds the views of a GuidePageActivity and routes clicks on tv_experience to target.onViewClicked.
 */
public class GuidePageActivity_ViewBinding<T extends GuidePageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_experience view only so unbind can clear its listener after the activity's field
   * is nulled.
   */
  private View view2131689668;

  public GuidePageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or has
    // another type.
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.llExperience = finder.findRequiredViewAsType(source, R.id.ll_experience, "field 'llExperience'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onViewClicked'");
    target.tvExperience = finder.castView(view, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    view2131689668 = view;
    // The listener holds the target, so it must be removed in unbind to let the activity go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpContent = null;
    target.dotHorizontal = null;
    target.llExperience = null;
    target.tvExperience = null;

    view2131689668.setOnClickListener(null);
    view2131689668 = null;

    this.target = null;
  }
}
