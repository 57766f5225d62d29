/*
 * Binds and releases MyOrderActivity's twelve view fields. The constructor looks each one up by
 * its resource id through finder and stores it on the target, and unbind sets them all back to
 * null. The object holds the target only between those two calls.
 */
package com.alsaria.app.my.order;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.NoScrollViewPager;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
    protected T target;

    public MyOrderActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required, so the layout must contain every id below with the stated view
        // type; the quoted field name labels the error if it does not.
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

    @Override
    public void unbind() {
        // Copies the field to a local so that the null check and the clearing work on one
        // reference.
        T target = this.target;
        // A second unbind call throws, because the first one cleared target.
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

        // Releasing the activity reference also marks this binding as unbound for the check above.
        this.target = null;
    }
}
