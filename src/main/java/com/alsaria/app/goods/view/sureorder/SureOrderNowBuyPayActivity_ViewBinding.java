/*
 * Connects SureOrderNowBuyPayActivity's @BindView fields and @OnClick handler to its layout. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * the target. It also gives the five clickable views a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses this by nulling the fields, detaching the listeners and dropping
 * the target, so it can run only once.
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

public class SureOrderNowBuyPayActivity_ViewBinding<T extends SureOrderNowBuyPayActivity> implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as cleared and makes a second unbind throw.
   */
  protected T target;

  /**
   * The clickable views are held separately from the target's fields so unbind can still reach
   * them to remove listeners after those fields are nulled.
   */
  private View llAddressRightView;

  private View tvPayTypeView;

  private View tvShopNameView;

  private View tvBaoyouView;

  private View tvSubmitOrderView;

  /**
   * Every lookup is required: if an id is missing from the layout, or a view has the wrong type,
   * the lookup fails. The description string names the field, and the method where one applies,
   * for that error.
   */
  public SureOrderNowBuyPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    // The raw View is fetched first because it is needed twice: once cast for the field, and once
    // kept for attaching and later removing the click listener.
    view = finder.findRequiredView(source, R.id.ll_address_right, "field 'llAddressRight' and method 'onViewClicked'");
    target.llAddressRight = finder.castView(view, R.id.ll_address_right, "field 'llAddressRight'", LinearLayout.class);
    llAddressRightView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread runs its
    // re-enable post, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    tvPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no extra reference is
    // kept for them.
    target.ivShopImg = finder.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllNum = finder.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.tvAllMoney = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvKuaidiName = finder.findRequiredViewAsType(source, R.id.tv_kuaidi_name, "field 'tvKuaidiName'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_baoyou, "field 'tvBaoyou' and method 'onViewClicked'");
    target.tvBaoyou = finder.castView(view, R.id.tv_baoyou, "field 'tvBaoyou'", TextView.class);
    tvBaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPiaowuInfo = finder.findRequiredViewAsType(source, R.id.tv_piaowu_info, "field 'tvPiaowuInfo'", TextView.class);
    target.tvBottomAllnum = finder.findRequiredViewAsType(source, R.id.tv_bottom_allnum, "field 'tvBottomAllnum'", TextView.class);
    target.tvBottomAllmoney = finder.findRequiredViewAsType(source, R.id.tv_bottom_allmoney, "field 'tvBottomAllmoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = finder.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mylvContent = finder.findRequiredViewAsType(source, R.id.mylv_content, "field 'mylvContent'", MyListView.class);
    target.imageRight = finder.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.imageRight = null;

    // Removing the listeners breaks the path from each view back to the activity through the
    // anonymous listener that captured target.
    llAddressRightView.setOnClickListener(null);
    llAddressRightView = null;
    tvPayTypeView.setOnClickListener(null);
    tvPayTypeView = null;
    tvShopNameView.setOnClickListener(null);
    tvShopNameView = null;
    tvBaoyouView.setOnClickListener(null);
    tvBaoyouView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;

    this.target = null;
  }
}
