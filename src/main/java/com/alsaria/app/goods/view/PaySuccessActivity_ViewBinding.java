/*
 * Binds PaySuccessActivity's views. It finds each view by id, stores the grid, the orders button,
 * the scroll view and the refresh layout in the activity's fields, and routes clicks on the
 * return, orders and map buttons to onViewClicked. unbind reverses all of this, and the binding
 * cannot be used again afterwards.
 */
package com.alsaria.app.goods.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.MyGridView;
import com.alsaria.app.customview.ObservableScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View tvReturnView;
  private View tvLookOrdersView;
  private View tvMapOpenView;

  public PaySuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, and the quoted text names
    // the field or method in the message.
    target.gvContent = finder.findRequiredViewAsType(source, R.id.gv_content, "field 'gvContent'", MyGridView.class);
    view = finder.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    tvReturnView = view;
    // DebouncingOnClickListener drops a click that follows right after another, so one tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_orders, "field 'tvLookOrders' and method 'onViewClicked'");
    target.tvLookOrders = finder.castView(view, R.id.tv_look_orders, "field 'tvLookOrders'", TextView.class);
    tvLookOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.tv_map_open, "method 'onViewClicked'");
    tvMapOpenView = view;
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
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvContent = null;
    target.tvLookOrders = null;
    target.scrollView = null;
    target.refresh = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvLookOrdersView.setOnClickListener(null);
    tvLookOrdersView = null;
    tvMapOpenView.setOnClickListener(null);
    tvMapOpenView = null;

    this.target = null;
  }
}
