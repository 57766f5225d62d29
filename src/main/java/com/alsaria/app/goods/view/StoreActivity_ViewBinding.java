/*
 * Fills StoreActivity's seven view fields by id from the given source and clears them again on
 * unbind. The binding keeps the activity in target between the two calls, and unbind may run only
 * once.
 */
package com.alsaria.app.goods.view;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.ObservableScrollView;
import com.alsaria.app.customview.imagview.RoundCornerImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class StoreActivity_ViewBinding<T extends StoreActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails if the view is missing or not of the stated class, naming the field from the
   * description string.
   */
  public StoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvReturn = finder.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", RoundCornerImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.sl_ = finder.findRequiredViewAsType(source, R.id.sl_, "field 'sl_'", ObservableScrollView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Target is nulled at the end, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;
    target.tvReturn = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvAddress = null;
    target.refresh = null;
    target.sl_ = null;

    // Dropping the reference lets the binding release the activity along with its views.
    this.target = null;
  }
}
