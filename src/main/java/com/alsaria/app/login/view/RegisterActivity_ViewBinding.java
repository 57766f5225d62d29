/*
 * Fills RegisterActivity's view fields and click listeners, and clears them again on unbind. The
 * constructor looks up each id in source through finder and assigns the view to the matching field
 * of target. For the four clickable ids it also keeps the view in a private field and attaches a
 * listener that calls target.onViewClicked. unbind() nulls those fields, detaches the four
 * listeners through the kept views and drops target, so it works only once.
 */
package com.alsaria.app.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can still reach them to remove their
   * listeners after the target's own fields have been nulled.
   */
  private View view2131689920;

  private View view2131689931;

  private View view2131689933;

  private View view2131689934;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type makes the finder fail
   * here, before the activity touches any field.
   */
  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the target field,
    // stored in its own field and then given its listener.
    View view;
    target.tvCircle1 = finder.findRequiredViewAsType(source, R.id.tv_circle_1, "field 'tvCircle1'", TextView.class);
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.imgline1 = finder.findRequiredViewAsType(source, R.id.imgline_1, "field 'imgline1'", ImageView.class);
    target.tvCircle2 = finder.findRequiredViewAsType(source, R.id.tv_circle_2, "field 'tvCircle2'", TextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.imgline2 = finder.findRequiredViewAsType(source, R.id.imgline_2, "field 'imgline2'", ImageView.class);
    target.etUsername1 = finder.findRequiredViewAsType(source, R.id.et_username_1, "field 'etUsername1'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etSurePassword = finder.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131689920 = view;
    // DebouncingOnClickListener ignores a click that arrives before its debounce has reset, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem1 = finder.findRequiredViewAsType(source, R.id.ll_item_1, "field 'llItem1'", LinearLayout.class);
    target.etCpName = finder.findRequiredViewAsType(source, R.id.et_cp_name, "field 'etCpName'", EditText.class);
    target.etCpAddress = finder.findRequiredViewAsType(source, R.id.et_cp_address, "field 'etCpAddress'", EditText.class);
    target.etCpPhone = finder.findRequiredViewAsType(source, R.id.et_cp_phone, "field 'etCpPhone'", EditText.class);
    target.etFarenName = finder.findRequiredViewAsType(source, R.id.et_faren_name, "field 'etFarenName'", EditText.class);
    target.etShuihao = finder.findRequiredViewAsType(source, R.id.et_shuihao, "field 'etShuihao'", EditText.class);
    target.etKaihuhang = finder.findRequiredViewAsType(source, R.id.et_kaihuhang, "field 'etKaihuhang'", EditText.class);
    target.etKaihuhangDizhi = finder.findRequiredViewAsType(source, R.id.et_kaihuhang_dizhi, "field 'etKaihuhangDizhi'", EditText.class);
    target.etYihanzhanghao = finder.findRequiredViewAsType(source, R.id.et_yihanzhanghao, "field 'etYihanzhanghao'", EditText.class);
    target.tvYiyezhizhao = finder.findRequiredViewAsType(source, R.id.tv_yiyezhizhao, "field 'tvYiyezhizhao'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_choice_img, "field 'tvChoiceImg' and method 'onViewClicked'");
    target.tvChoiceImg = finder.castView(view, R.id.tv_choice_img, "field 'tvChoiceImg'", TextView.class);
    view2131689931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Clicks on this view reach onViewClicked in the same way as those on the other three listened
    // views.
    view = finder.findRequiredView(source, R.id.tv_choice_code, "field 'tvChoiceCode' and method 'onViewClicked'");
    target.tvChoiceCode = finder.castView(view, R.id.tv_choice_code, "field 'tvChoiceCode'", TextView.class);
    view2131689933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131689934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem2 = finder.findRequiredViewAsType(source, R.id.ll_item_2, "field 'llItem2'", LinearLayout.class);
  }

  /**
   * Throws if called a second time, because target is nulled at the end. The view fields are
   * cleared first, and then the listeners are removed through the kept views, not through target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCircle1 = null;
    target.tvTitle1 = null;
    target.imgline1 = null;
    target.tvCircle2 = null;
    target.tvTitle2 = null;
    target.imgline2 = null;
    target.etUsername1 = null;
    target.etPassword = null;
    target.etSurePassword = null;
    target.etEmail = null;
    target.etPhone = null;
    target.tvNext = null;
    target.llItem1 = null;
    target.etCpName = null;
    target.etCpAddress = null;
    target.etCpPhone = null;
    target.etFarenName = null;
    target.etShuihao = null;
    target.etKaihuhang = null;
    target.etKaihuhangDizhi = null;
    target.etYihanzhanghao = null;
    target.tvYiyezhizhao = null;
    target.tvChoiceImg = null;
    target.etCode = null;
    target.tvChoiceCode = null;
    target.tvSubmit = null;
    target.llItem2 = null;

    // Each listener holds a reference to target, so removing it stops the views from keeping the
    // activity reachable.
    view2131689920.setOnClickListener(null);
    view2131689920 = null;
    view2131689931.setOnClickListener(null);
    view2131689931 = null;
    view2131689933.setOnClickListener(null);
    view2131689933 = null;
    view2131689934.setOnClickListener(null);
    view2131689934 = null;

    // Marks the binding as cleared, so any later unbind() finds null and throws.
    this.target = null;
  }
}
