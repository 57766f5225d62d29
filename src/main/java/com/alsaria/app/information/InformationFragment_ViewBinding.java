/*
 * Fills InformationFragment's view fields from the inflated layout and routes clicks on both tab
 * texts to its onViewClicked; unbind reverses all of this.
 */
package com.alsaria.app.information;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.NoScrollViewPager;

public class InformationFragment_ViewBinding<T extends InformationFragment> implements Unbinder {
  protected T target;

  private View viewTvNew;

  private View viewTvHistory;

  public InformationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the layout lacks the id, so a missing
    // tab shows up at bind time rather than later.
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    // Kept so unbind can take the click listener off this view.
    viewTvNew = view;
    // The debouncing listener drops a click that arrives while the re-enable posted after the
    // previous click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNew = finder.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = finder.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    viewTvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHistory = finder.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNew = null;
    target.ivNew = null;
    target.tvHistory = null;
    target.ivHistory = null;
    target.etSearch = null;
    target.vpContent = null;

    // Listeners are removed as well as fields nulled, so the views stop holding a reference to the
    // fragment.
    viewTvNew.setOnClickListener(null);
    viewTvNew = null;
    viewTvHistory.setOnClickListener(null);
    viewTvHistory = null;

    this.target = null;
  }
}
