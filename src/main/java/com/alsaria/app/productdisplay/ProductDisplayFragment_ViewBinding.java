/*
 * Binds the views of a product display fragment's layout to the fragment's fields and sends clicks
 * from four of them to the fragment's single onViewClicked handler. The constructor finds each
 * view by id in the given source, casts it and stores it on the target. For clickable views it
 * also keeps a private reference so unbind can detach the listener later. unbind may run only
 * once; afterwards the fragment's view fields and this object's references are all null.
 */
package com.alsaria.app.productdisplay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ProductDisplayFragment_ViewBinding<T extends ProductDisplayFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners from the exact views that received them,
   * even if the target's fields were reassigned.
   */
  private View tvClassifyView;
  private View tvSearchView;
  private View ivShopcartView;
  private View flShopcartView;

  public ProductDisplayFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is missing from
    // the layout, so a layout change fails at bind time.
    view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    // The debouncing listener drops rapid repeated taps; all four clickable views share one
    // handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and type-checked in a single call.
    target.ivLine = finder.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.rvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.iv_shopcart, "field 'ivShopcart' and method 'onViewClicked'");
    target.ivShopcart = finder.castView(view, R.id.iv_shopcart, "field 'ivShopcart'", ImageView.class);
    ivShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShapeNum = finder.findRequiredViewAsType(source, R.id.tv_shape_num, "field 'tvShapeNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.fl_shopcart, "field 'flShopcart' and method 'onViewClicked'");
    target.flShopcart = finder.castView(view, R.id.fl_shopcart, "field 'flShopcart'", FrameLayout.class);
    flShopcartView = view;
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
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClassify = null;
    target.tvSearch = null;
    target.ivLine = null;
    target.rvContent = null;
    target.refresh = null;
    target.ivShopcart = null;
    target.tvShapeNum = null;
    target.flShopcart = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivShopcartView.setOnClickListener(null);
    ivShopcartView = null;
    flShopcartView.setOnClickListener(null);
    flShopcartView = null;

    this.target = null;
  }
}
