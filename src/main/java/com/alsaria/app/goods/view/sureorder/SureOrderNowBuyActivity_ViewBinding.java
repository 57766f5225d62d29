/*
 * Looks up the confirm-order activity's views by id, stores them in its fields, and routes clicks
 * on five of them to its onViewClicked. The constructor finds each required view, casts it and
 * assigns it; for the clickable views it also keeps its own reference so unbind can detach the
 * listener later. unbind may be called only once, and afterwards all the target's view fields are
 * null.
 */
package com.alsaria.app.goods.view.sureorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.MyListView;

/**
 * target is held until unbind. The five View fields exist only so their click listeners can be
 * cleared.
 */
public class SureOrderNowBuyActivity_ViewBinding<T extends SureOrderNowBuyActivity>
  implements Unbinder
{
  private View llAddressRightView;
  private View tvPayTypeView;
  private View tvShopNameView;
  private View tvBaoyouView;
  private View tvSubmitOrderView;
  protected T target;

  /**
   * Each lookup throws if the view is missing or has the wrong type, and the error message names
   * the field. Views that both fill a field and get a listener are fetched with findRequiredView
   * and then castView, so the same View object is kept for unbinding.
   */
  public SureOrderNowBuyActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.tvUserName = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class));
    target.tvUserPhone = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class));
    target.tvUserAddress = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class));
    View view = finder.findRequiredView(source, R.id.ll_address_right, "field 'llAddressRight' and method 'onViewClicked'");
    target.llAddressRight = ((LinearLayout)finder.castView(view, R.id.ll_address_right, "field 'llAddressRight'", LinearLayout.class));
    this.llAddressRightView = view;
    // DebouncingOnClickListener ignores a further click that arrives before it re-enables itself,
    // so one quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    // All five listeners pass the clicked view itself, so onViewClicked tells them apart by id.
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = ((TextView)finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class));
    this.tvPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.ivShopImg = ((ImageView)finder.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class));
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = ((TextView)finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class));
    this.tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAllNum = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class));
    target.tvAllMoney = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class));
    target.tvKuaidiName = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_kuaidi_name, "field 'tvKuaidiName'", TextView.class));
    view = finder.findRequiredView(source, R.id.tv_baoyou, "field 'tvBaoyou' and method 'onViewClicked'");
    target.tvBaoyou = ((TextView)finder.castView(view, R.id.tv_baoyou, "field 'tvBaoyou'", TextView.class));
    this.tvBaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPiaowuInfo = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_piaowu_info, "field 'tvPiaowuInfo'", TextView.class));
    target.tvBottomAllnum = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_bottom_allnum, "field 'tvBottomAllnum'", TextView.class));
    target.tvBottomAllmoney = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_bottom_allmoney, "field 'tvBottomAllmoney'", TextView.class));
    view = finder.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = ((TextView)finder.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class));
    this.tvSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.mylvContent = ((MyListView)finder.findRequiredViewAsType(source, R.id.mylv_content, "field 'mylvContent'", MyListView.class));
  }

  /**
   * A second call finds target null and throws IllegalStateException.
   */
  public void unbind()
  {
    SureOrderNowBuyActivity target = (SureOrderNowBuyActivity)this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.llAddressRight = null;
    target.tvPayType = null;
    target.ivShopImg = null;
    target.tvShopName = null;
    target.tvAllNum = null;
    target.tvAllMoney = null;
    target.tvKuaidiName = null;
    target.tvBaoyou = null;
    target.tvPiaowuInfo = null;
    target.tvBottomAllnum = null;
    target.tvBottomAllmoney = null;
    target.tvSubmitOrder = null;
    target.mylvContent = null;
    // The listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so detaching them stops the views from holding the activity.
    this.llAddressRightView.setOnClickListener(null);
    this.llAddressRightView = null;
    this.tvPayTypeView.setOnClickListener(null);
    this.tvPayTypeView = null;
    this.tvShopNameView.setOnClickListener(null);
    this.tvShopNameView = null;
    this.tvBaoyouView.setOnClickListener(null);
    this.tvBaoyouView = null;
    this.tvSubmitOrderView.setOnClickListener(null);
    this.tvSubmitOrderView = null;
    // Clearing target last marks the bindings as released, which is what the guard at the top
    // checks.
    this.target = null;
  }
}
