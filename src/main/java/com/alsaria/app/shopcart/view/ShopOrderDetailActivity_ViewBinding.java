/*
 * Connects ShopOrderDetailActivity's annotated fields to views in its layout and undoes that
 * connection later. The constructor looks up each required view in source and stores it in the
 * target's field. For the four clickable views it also keeps the view privately and attaches a
 * listener that forwards every click to the target's onViewClicked. unbind clears the target's
 * fields, detaches those listeners and drops the target, so it can be called only once after
 * construction.
 */
package com.alsaria.app.shopcart.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.MyListView;

public class ShopOrderDetailActivity_ViewBinding<T extends ShopOrderDetailActivity> implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, and that null is what marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * This and the next three fields hold the clickable views so that unbind can remove their
   * listeners after the target's fields are cleared.
   */
  private View payTypeView;

  private View shopNameView;

  private View lookLogisticsView;

  private View confirmReceiptView;

  /**
   * Each required lookup fails with an error naming the field in the description string when the
   * view is missing or has the wrong type, instead of leaving a null field.
   */
  public ShopOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view, because those views need the plain View for the listener as
    // well as the cast field.
    View view;
    target.llLogistics = finder.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.tvLogisticsState = finder.findRequiredViewAsType(source, R.id.tv_logistics_state, "field 'tvLogisticsState'", TextView.class);
    target.tvLogisticsContent = finder.findRequiredViewAsType(source, R.id.tv_logistics_content, "field 'tvLogisticsContent'", TextView.class);
    target.tvLogisticsTime = finder.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tvLogisticsTime'", TextView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.imageRight = finder.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.llPay = finder.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // The lookup and the cast are done as separate steps, so the same view object can be cast into
    // tvPayType, stored in payTypeView, and given a click listener.
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    payTypeView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the first one is handled,
    // so a double tap cannot start two requests; the view is passed on so onViewClicked can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields without click handling need only the combined find-and-cast call.
    target.mylvContent = finder.findRequiredViewAsType(source, R.id.mylv_content, "field 'mylvContent'", MyListView.class);
    target.tvShangpingZongji = finder.findRequiredViewAsType(source, R.id.tv_shangping_zongji, "field 'tvShangpingZongji'", TextView.class);
    target.tvYunfei = finder.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvAllMoney = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvDdbh = finder.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.llPaytype = finder.findRequiredViewAsType(source, R.id.ll_paytype, "field 'llPaytype'", LinearLayout.class);
    target.tvZfb = finder.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvPiao = finder.findRequiredViewAsType(source, R.id.tv_piao, "field 'tvPiao'", TextView.class);
    target.tvCjsj = finder.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tvCjsj'", TextView.class);
    target.llPaytime = finder.findRequiredViewAsType(source, R.id.ll_paytime, "field 'llPaytime'", LinearLayout.class);
    target.tvFksj = finder.findRequiredViewAsType(source, R.id.tv_fksj, "field 'tvFksj'", TextView.class);
    target.llFahuotime = finder.findRequiredViewAsType(source, R.id.ll_fahuotime, "field 'llFahuotime'", LinearLayout.class);
    target.tvFhsj = finder.findRequiredViewAsType(source, R.id.tv_fhsj, "field 'tvFhsj'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_look_logistics, "field 'tvLookLogistics' and method 'onViewClicked'");
    target.tvLookLogistics = finder.castView(view, R.id.tv_look_logistics, "field 'tvLookLogistics'", TextView.class);
    lookLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm-receipt button is wired last; its label decides between the receipt and payment
    // paths in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt' and method 'onViewClicked'");
    target.tvConfirmReceipt = finder.castView(view, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    confirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that the constructor set, so the activity no longer holds on to its views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call, or any call after the target is gone, stops here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLogistics = null;
    target.tvLogisticsState = null;
    target.tvLogisticsContent = null;
    target.tvLogisticsTime = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.imageRight = null;
    target.llPay = null;
    target.tvPayType = null;
    target.tvShopName = null;
    target.mylvContent = null;
    target.tvShangpingZongji = null;
    target.tvYunfei = null;
    target.tvAllMoney = null;
    target.tvDdbh = null;
    target.llPaytype = null;
    target.tvZfb = null;
    target.tvPiao = null;
    target.tvCjsj = null;
    target.llPaytime = null;
    target.tvFksj = null;
    target.llFahuotime = null;
    target.tvFhsj = null;
    target.tvLookLogistics = null;
    target.tvConfirmReceipt = null;

    // Removing the listeners matters because each anonymous listener holds the target, and a view
    // outliving the screen would otherwise keep it reachable.
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    lookLogisticsView.setOnClickListener(null);
    lookLogisticsView = null;
    confirmReceiptView.setOnClickListener(null);
    confirmReceiptView = null;

    // Clearing target is what makes the guard above reject a later unbind.
    this.target = null;
  }
}
