/*
 * Fills an OrderDetailActivity's view fields from the views found under source and sends clicks on
 * four text views to the activity's onViewClicked, then reverses every step in unbind. The
 * constructor does all lookups at once, so every id must resolve or construction fails. The four
 * clickable views are also kept in fields of this binding, only so unbind can detach their
 * listeners.
 */
package com.alsaria.app.my.order.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.MyListView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind and used as the already-unbound flag; T lets one binding serve
   * OrderDetailActivity or a subclass of it.
   */
  protected T target;

  /**
   * Holds the tv_pay_type view for unbind; the next three view fields do the same for
   * tv_shop_name, tv_look_logistics and tv_confirm_receipt.
   */
  private View view2131689743;

  private View view2131689889;

  private View view2131689709;

  private View view2131689710;

  /**
   * Each findRequired call throws when the id is missing from source or the view is of the wrong
   * type, using the quoted text to name the field.
   */
  public OrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the target field, saved for
    // unbind, then given a listener.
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
    // Clickable views use findRequiredView and then castView, because the raw View is needed again
    // for the saved field and the listener.
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view2131689743 = view;
    // DebouncingOnClickListener ignores a click that comes before its pending reset runs, so a
    // fast double tap calls onViewClicked once. The anonymous listener keeps a reference to
    // target, which is why unbind has to clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so the activity has to
        // tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view2131689889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MyListView is the app's own list class; the cast fails at bind time if the layout puts
    // another class at mylv_content.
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
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt' and method 'onViewClicked'");
    target.tvConfirmReceipt = finder.castView(view, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Meant to run once; afterwards the activity's bound fields are null, so touching them after
   * unbind gives a NullPointerException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the last step below sets target to null.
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

    // Clearing each listener drops the anonymous class's reference to the activity, in case a view
    // stays referenced after unbind.
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689889.setOnClickListener(null);
    view2131689889 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;

    // Done last, so the guard above reports an unbound state only once every field has been
    // cleared.
    this.target = null;
  }
}
