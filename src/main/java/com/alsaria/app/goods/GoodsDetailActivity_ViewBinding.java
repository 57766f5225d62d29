/*
 * Connects GoodsDetailActivity's annotated fields to views in its layout and routes clicks on five
 * of them to onViewClicked. The constructor looks up every view through the Finder's required-view
 * calls, which demand that each view exists with the expected type. It keeps the five clickable
 * views in fields so that unbind can later detach their listeners. unbind then nulls every bound
 * field on the activity, and it may run only once per binding.
 */
package com.alsaria.app.goods;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.MyListView;
import com.alsaria.app.customview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The tv_return view, kept so unbind can remove its click listener.
   */
  private View view2131689642;

  /**
   * The tv_cancel_collect view, kept so unbind can remove its click listener.
   */
  private View view2131689659;

  /**
   * The tv_jr_store view, kept so unbind can remove its click listener.
   */
  private View view2131689660;

  /**
   * The tv_add_shopcart view, kept so unbind can remove its click listener.
   */
  private View view2131689662;

  /**
   * The tv_buy view, kept so unbind can remove its click listener.
   */
  private View view2131689663;

  public GoodsDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.sl_ = finder.findRequiredViewAsType(source, R.id.sl_, "field 'sl_'", ScrollView.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // Clickable views are fetched as plain View first, so the same instance can be cast into the
    // field, stored for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2131689642 = view;
    // DebouncingOnClickListener ignores a click that follows too closely after one already
    // handled, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYunfei = finder.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.ivCompany = finder.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", CircleImageView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCollectGoods = finder.findRequiredViewAsType(source, R.id.tv_collect_goods, "field 'tvCollectGoods'", TextView.class);
    target.tvCd = finder.findRequiredViewAsType(source, R.id.tv_cd, "field 'tvCd'", TextView.class);
    target.tvQd = finder.findRequiredViewAsType(source, R.id.tv_qd, "field 'tvQd'", TextView.class);
    target.tvZl = finder.findRequiredViewAsType(source, R.id.tv_zl, "field 'tvZl'", TextView.class);
    target.tvYs = finder.findRequiredViewAsType(source, R.id.tv_ys, "field 'tvYs'", TextView.class);
    target.tvGn = finder.findRequiredViewAsType(source, R.id.tv_gn, "field 'tvGn'", TextView.class);
    target.tvHcl = finder.findRequiredViewAsType(source, R.id.tv_hcl, "field 'tvHcl'", TextView.class);
    target.tvDlql = finder.findRequiredViewAsType(source, R.id.tv_dlql, "field 'tvDlql'", TextView.class);
    target.tvBd = finder.findRequiredViewAsType(source, R.id.tv_bd, "field 'tvBd'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_cancel_collect, "field 'tvCancelCollect' and method 'onViewClicked'");
    target.tvCancelCollect = finder.castView(view, R.id.tv_cancel_collect, "field 'tvCancelCollect'", TextView.class);
    view2131689659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jr_store, "field 'tvJrStore' and method 'onViewClicked'");
    target.tvJrStore = finder.castView(view, R.id.tv_jr_store, "field 'tvJrStore'", TextView.class);
    view2131689660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_shopcart, "field 'tvAddShopcart' and method 'onViewClicked'");
    target.tvAddShopcart = finder.castView(view, R.id.tv_add_shopcart, "field 'tvAddShopcart'", TextView.class);
    view2131689662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131689663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no click listener, so only the field is set and nothing is stored for
    // unbind.
    target.llGuige = finder.findRequiredViewAsType(source, R.id.ll_guige, "field 'llGuige'", LinearLayout.class);
    target.lvBuyersneedknow = finder.findRequiredViewAsType(source, R.id.lv_buyersneedknow, "field 'lvBuyersneedknow'", MyListView.class);
    target.llBotomBuy = finder.findRequiredViewAsType(source, R.id.ll_botom_buy, "field 'llBotomBuy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null after the first unbind, so a repeated call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its view tree.
    target.sl_ = null;
    target.vpContent = null;
    target.tvReturn = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvYunfei = null;
    target.ivCompany = null;
    target.tvCompany = null;
    target.tvCollectGoods = null;
    target.tvCd = null;
    target.tvQd = null;
    target.tvZl = null;
    target.tvYs = null;
    target.tvGn = null;
    target.tvHcl = null;
    target.tvDlql = null;
    target.tvBd = null;
    target.tvCancelCollect = null;
    target.tvJrStore = null;
    target.tvAddShopcart = null;
    target.tvBuy = null;
    target.llGuige = null;
    target.lvBuyersneedknow = null;
    target.llBotomBuy = null;

    // Each stored view's anonymous listener holds the target, so removing the listeners cuts those
    // references back to the activity.
    view2131689642.setOnClickListener(null);
    view2131689642 = null;
    view2131689659.setOnClickListener(null);
    view2131689659 = null;
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689662.setOnClickListener(null);
    view2131689662 = null;
    view2131689663.setOnClickListener(null);
    view2131689663 = null;

    // Clearing target last marks these bindings as released for the check at the start of unbind.
    this.target = null;
  }
}
