/*
 * Binds HomeFragment's layout views into the fragment's fields and sends clicks on four views to
 * its onViewClicked. unbind later undoes both. The constructor finds each view in source through
 * the Finder and casts it to the field's type. The four clickable views are also kept in private
 * fields, because unbind must remove their listeners. unbind is meant to run once after
 * construction: it nulls the fragment's view fields, detaches the listeners and clears target, so
 * a second call throws IllegalStateException.
 */
package com.alsaria.app.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.ObservableScrollView;
import com.alsaria.app.customview.viewpager.ViewPagerForScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null here to detect a repeated call.
   */
  protected T target;

  /**
   * The clickable views are held in this binding, not only in target, because two of them
   * (tv_news_right, tv_search) have no target field and unbind still has to detach every listener.
   */
  private View llYangpingcaijiView;

  private View llBaopintuijianView;

  private View tvNewsRightView;

  private View tvSearchView;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the given class; the quoted text names
    // the field in the error raised when the view is absent or of another type.
    target.vpTop = finder.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", ViewPager.class);
    target.llHorizontalTop = finder.findRequiredViewAsType(source, R.id.ll_horizontal_top, "field 'llHorizontalTop'", LinearLayout.class);
    target.tvYangpingcaiji = finder.findRequiredViewAsType(source, R.id.tv_yangpingcaiji, "field 'tvYangpingcaiji'", TextView.class);
    target.ivYangpingcaiji = finder.findRequiredViewAsType(source, R.id.iv_yangpingcaiji, "field 'ivYangpingcaiji'", ImageView.class);
    // Clickable views are found once as plain Views, then cast for the field, so the same instance
    // is both stored in target and given the listener.
    View view = finder.findRequiredView(source, R.id.ll_yangpingcaiji, "field 'llYangpingcaiji' and method 'onViewClicked'");
    target.llYangpingcaiji = finder.castView(view, R.id.ll_yangpingcaiji, "field 'llYangpingcaiji'", LinearLayout.class);
    llYangpingcaijiView = view;
    // All four listeners forward to the same onViewClicked, which must tell the views apart by the
    // View argument; the debouncing base class drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaopintuijian = finder.findRequiredViewAsType(source, R.id.tv_baopintuijian, "field 'tvBaopintuijian'", TextView.class);
    target.ivBaopintuijian = finder.findRequiredViewAsType(source, R.id.iv_baopintuijian, "field 'ivBaopintuijian'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_baopintuijian, "field 'llBaopintuijian' and method 'onViewClicked'");
    target.llBaopintuijian = finder.castView(view, R.id.ll_baopintuijian, "field 'llBaopintuijian'", LinearLayout.class);
    llBaopintuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpGrid = finder.findRequiredViewAsType(source, R.id.vp_grid, "field 'vpGrid'", ViewPager.class);
    target.llHorizontalGrid = finder.findRequiredViewAsType(source, R.id.ll_horizontal_gird, "field 'llHorizontalGrid'", LinearLayout.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.sl_ = finder.findRequiredViewAsType(source, R.id.sl_, "field 'sl_'", ObservableScrollView.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight1 = finder.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = finder.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    target.vpBottom = finder.findRequiredViewAsType(source, R.id.vp_bottom, "field 'vpBottom'", ViewPagerForScrollView.class);
    target.tvNewsContent = finder.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
    // This view and tv_search only get a click handler; no target field refers to them, so the
    // private field here is the only reference kept.
    view = finder.findRequiredView(source, R.id.tv_news_right, "method 'onViewClicked'");
    tvNewsRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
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
    // The first call leaves target null, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops it from holding the old view hierarchy while the
    // fragment object itself lives on.
    target.vpTop = null;
    target.llHorizontalTop = null;
    target.tvYangpingcaiji = null;
    target.ivYangpingcaiji = null;
    target.llYangpingcaiji = null;
    target.tvBaopintuijian = null;
    target.ivBaopintuijian = null;
    target.llBaopintuijian = null;
    target.vpGrid = null;
    target.llHorizontalGrid = null;
    target.refresh = null;
    target.sl_ = null;
    target.ivLeft = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.vpBottom = null;
    target.tvNewsContent = null;

    // Listeners are removed before the references are dropped, so a later click cannot reach
    // onViewClicked on an unbound fragment.
    llYangpingcaijiView.setOnClickListener(null);
    llYangpingcaijiView = null;
    llBaopintuijianView.setOnClickListener(null);
    llBaopintuijianView = null;
    tvNewsRightView.setOnClickListener(null);
    tvNewsRightView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
