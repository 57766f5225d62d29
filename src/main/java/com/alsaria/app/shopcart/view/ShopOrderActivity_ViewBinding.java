/*
 * Butter Knife binding that fills each @BindView field of ShopOrderActivity by looking up its view
 * id in the source and casting the view to the field's type. On unbind it clears every field
 * again. The binding keeps a reference to the target until unbind. Calling unbind a second time
 * throws IllegalStateException, because the target is already null by then.
 */
package com.alsaria.app.shopcart.view;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.NoScrollViewPager;

public class ShopOrderActivity_ViewBinding<T extends ShopOrderActivity> implements Unbinder {
  protected T target;

  public ShopOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type. A layout change that drops or retypes a view therefore fails here at
    // bind time rather than later.
    target.tvFinish = finder.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.rbAll = finder.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbDaifukuan = finder.findRequiredViewAsType(source, R.id.rb_daifukuan, "field 'rbDaifukuan'", RadioButton.class);
    target.rbDaifahuo = finder.findRequiredViewAsType(source, R.id.rb_daifahuo, "field 'rbDaifahuo'", RadioButton.class);
    target.rbDaishouhuo = finder.findRequiredViewAsType(source, R.id.rb_daishouhuo, "field 'rbDaishouhuo'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.tvAllOrderNum = finder.findRequiredViewAsType(source, R.id.tv_all_order_num, "field 'tvAllOrderNum'", TextView.class);
    target.tvObligationNum = finder.findRequiredViewAsType(source, R.id.tv_obligation_num, "field 'tvObligationNum'", TextView.class);
    target.tvFaReceiveNum = finder.findRequiredViewAsType(source, R.id.tv_fa_receive_num, "field 'tvFaReceiveNum'", TextView.class);
    target.tvWaitReceiveNum = finder.findRequiredViewAsType(source, R.id.tv_wait_receive_num, "field 'tvWaitReceiveNum'", TextView.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFinish = null;
    target.rbAll = null;
    target.rbDaifukuan = null;
    target.rbDaifahuo = null;
    target.rbDaishouhuo = null;
    target.radiogroup = null;
    target.tvAllOrderNum = null;
    target.tvObligationNum = null;
    target.tvFaReceiveNum = null;
    target.tvWaitReceiveNum = null;
    target.vpContent = null;
    target.etSearch = null;

    // Dropping the reference releases the activity and marks this binding as already cleared for
    // the guard above.
    this.target = null;
  }
}
