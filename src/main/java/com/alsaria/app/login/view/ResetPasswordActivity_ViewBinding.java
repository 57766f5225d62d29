/*
 * Looks up every bound view of ResetPasswordActivity in the given source and assigns it to the
 * matching field. It also attaches listeners that route the four clickable views to onViewClicked.
 * The clickable views are kept so unbind can detach their listeners. unbind then clears every
 * field it set and marks the binding spent, and a second unbind throws.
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

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View tvCode1View;

  private View tvCode2View;

  private View tvSubmit1View;

  private View tvSubmit2View;

  public ResetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.tvCircle1 = finder.findRequiredViewAsType(source, R.id.tv_circle_1, "field 'tvCircle1'", TextView.class);
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.imgline1 = finder.findRequiredViewAsType(source, R.id.imgline_1, "field 'imgline1'", ImageView.class);
    target.etUsername1 = finder.findRequiredViewAsType(source, R.id.et_username_1, "field 'etUsername1'", EditText.class);
    target.etPhone1 = finder.findRequiredViewAsType(source, R.id.et_phone_1, "field 'etPhone1'", EditText.class);
    target.etCode1 = finder.findRequiredViewAsType(source, R.id.et_code_1, "field 'etCode1'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // reused for the listener.
    view = finder.findRequiredView(source, R.id.tv_code_1, "field 'tvCode1' and method 'onViewClicked'");
    target.tvCode1 = finder.castView(view, R.id.tv_code_1, "field 'tvCode1'", TextView.class);
    tvCode1View = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one is
    // handled and the next frame posts, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem1 = finder.findRequiredViewAsType(source, R.id.ll_item_1, "field 'llItem1'", LinearLayout.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.tvCircle2 = finder.findRequiredViewAsType(source, R.id.tv_circle_2, "field 'tvCircle2'", TextView.class);
    target.imgline2 = finder.findRequiredViewAsType(source, R.id.imgline_2, "field 'imgline2'", ImageView.class);
    target.etNewpassword = finder.findRequiredViewAsType(source, R.id.et_newpassword, "field 'etNewpassword'", EditText.class);
    target.etNewpassword2 = finder.findRequiredViewAsType(source, R.id.et_newpassword_2, "field 'etNewpassword2'", EditText.class);
    target.etCode2 = finder.findRequiredViewAsType(source, R.id.et_code_2, "field 'etCode2'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_code_2, "field 'tvCode2' and method 'onViewClicked'");
    target.tvCode2 = finder.castView(view, R.id.tv_code_2, "field 'tvCode2'", TextView.class);
    tvCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem2 = finder.findRequiredViewAsType(source, R.id.ll_item_2, "field 'llItem2'", LinearLayout.class);
    // The submit buttons have no field in the activity; only their listener and a local reference
    // are kept.
    view = finder.findRequiredView(source, R.id.tv_submit_1, "method 'onViewClicked'");
    tvSubmit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit_2, "method 'onViewClicked'");
    tvSubmit2View = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCircle1 = null;
    target.tvTitle1 = null;
    target.imgline1 = null;
    target.etUsername1 = null;
    target.etPhone1 = null;
    target.etCode1 = null;
    target.tvCode1 = null;
    target.llItem1 = null;
    target.tvTitle2 = null;
    target.tvCircle2 = null;
    target.imgline2 = null;
    target.etNewpassword = null;
    target.etNewpassword2 = null;
    target.etCode2 = null;
    target.tvCode2 = null;
    target.llItem2 = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    tvCode1View.setOnClickListener(null);
    tvCode1View = null;
    tvCode2View.setOnClickListener(null);
    tvCode2View = null;
    tvSubmit1View.setOnClickListener(null);
    tvSubmit1View = null;
    tvSubmit2View.setOnClickListener(null);
    tvSubmit2View = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
