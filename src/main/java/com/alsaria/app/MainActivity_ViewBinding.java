/*
 * Fills MainActivity's @BindView fields and clears them again. The constructor looks each id up in
 * source through the finder, which requires the view to exist and have the declared type, and
 * unbind sets the same fields to null. The target is held only between the two calls, so a second
 * unbind throws.
 */
package com.alsaria.app;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alsaria.app.customview.NoScrollViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another class; the
    // string names the field in that failure message.
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.rbHome = finder.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbClassify = finder.findRequiredViewAsType(source, R.id.rb_classify, "field 'rbClassify'", RadioButton.class);
    target.rbBoutique = finder.findRequiredViewAsType(source, R.id.rb_boutique, "field 'rbBoutique'", RadioButton.class);
    target.rbShopcart = finder.findRequiredViewAsType(source, R.id.rb_shopcart, "field 'rbShopcart'", RadioButton.class);
    target.rbShoporder = finder.findRequiredViewAsType(source, R.id.rb_shoporder, "field 'rbShoporder'", RadioButton.class);
    target.rbSetting = finder.findRequiredViewAsType(source, R.id.rb_setting, "field 'rbSetting'", RadioButton.class);
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target reference doubles as the bound flag: it is null after the first unbind, so a
    // repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpContent = null;
    target.rbHome = null;
    target.rbClassify = null;
    target.rbBoutique = null;
    target.rbShopcart = null;
    target.rbShoporder = null;
    target.rbSetting = null;
    target.radiogroup = null;
    target.llMain = null;

    // Dropping the reference marks the binding as cleared and stops it from keeping the activity
    // alive.
    this.target = null;
  }
}
