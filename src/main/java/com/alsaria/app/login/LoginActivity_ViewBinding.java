/*
 * Binds the views of a LoginActivity layout into the activity's fields and routes their clicks
 * back to the activity. The constructor looks up each view in source through the Finder and stores
 * it in the matching target field. For each view that needs click handling, it also keeps the view
 * in a private field and attaches a DebouncingOnClickListener that calls target.onViewClicked with
 * the clicked view. unbind reverses all of this: it nulls the target's fields, removes those
 * listeners and drops target, and it can succeed only once per binding.
 */
package com.alsaria.app.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;

/**
 * T is bounded by LoginActivity, so the same binding also serves subclasses that inherit these
 * fields and onViewClicked.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null as the sign that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Each private View field holds one view that was given a click listener, so unbind can detach
   * that listener later. The constructor sets it right after lookup, and unbind clears it.
   */
  private View view2131689672;

  private View view2131689674;

  private View view2131689676;

  private View view2131689857;

  private View view2131689858;

  private View view2131689860;

  private View view2131689861;

  private View view2131689862;

  private View view2131689863;

  private View view2131689866;

  private View view2131689908;

  private View view2131689910;

  private View view2131689911;

  private View view2131689912;

  private View view2131689915;

  private View view2131689855;

  /**
   * Runs all lookups in order, and the first missing or wrongly typed required view makes the
   * finder fail. If that happens, the rest of the target stays unbound and no Unbinder is
   * produced.
   */
  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for every clickable lookup, so each view must be copied into its private
    // field before the next lookup overwrites it.
    View view;
    // findRequiredView only locates the view. The description string names the field and method
    // that depend on it and is what the finder reports if the view is absent.
    view = finder.findRequiredView(source, R.id.tv_top_1, "field 'tvTop1' and method 'onViewClicked'");
    // castView checks the found view against TextView and assigns it, which keeps the lookup and
    // the cast under the same id and description.
    target.tvTop1 = finder.castView(view, R.id.tv_top_1, "field 'tvTop1'", TextView.class);
    // Kept here because the target field could be changed by the activity, while unbind must still
    // reach this exact view to remove its listener.
    view2131689672 = view;
    // Every clickable view gets its own listener, but all of them forward to the single
    // onViewClicked, which must tell them apart by the view passed in. The debouncing base class
    // drops clicks that arrive before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are bound with findRequiredViewAsType, which finds and casts in
    // one step and needs no stored reference.
    target.ivTop1 = finder.findRequiredViewAsType(source, R.id.iv_top_1, "field 'ivTop1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_top_2, "field 'tvTop2' and method 'onViewClicked'");
    target.tvTop2 = finder.castView(view, R.id.tv_top_2, "field 'tvTop2'", TextView.class);
    view2131689674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTop2 = finder.findRequiredViewAsType(source, R.id.iv_top_2, "field 'ivTop2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_top_3, "field 'tvTop3' and method 'onViewClicked'");
    target.tvTop3 = finder.castView(view, R.id.tv_top_3, "field 'tvTop3'", TextView.class);
    view2131689676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The account name, password and yanzhengma inputs are bound without listeners, so the
    // activity reads them directly.
    target.etAccountName = finder.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.etAccountPassword = finder.findRequiredViewAsType(source, R.id.et_account_password, "field 'etAccountPassword'", EditText.class);
    target.etAccountYanzhengma = finder.findRequiredViewAsType(source, R.id.et_account_yanzhengma, "field 'etAccountYanzhengma'", EditText.class);
    // This TextView and the ImageView below are both wired to onViewClicked, so the activity
    // receives them as two separate click sources.
    view = finder.findRequiredView(source, R.id.tv_account_yanzhengma, "field 'tvAccountYanzhengma' and method 'onViewClicked'");
    target.tvAccountYanzhengma = finder.castView(view, R.id.tv_account_yanzhengma, "field 'tvAccountYanzhengma'", TextView.class);
    view2131689857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_account_yanzhengma, "field 'ivAccountYanzhengma' and method 'onViewClicked'");
    target.ivAccountYanzhengma = finder.castView(view, R.id.iv_account_yanzhengma, "field 'ivAccountYanzhengma'", ImageView.class);
    view2131689858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CheckBoxes are bound as plain fields, and this class forwards no click or check events for
    // them.
    target.cbAccountJizhu = finder.findRequiredViewAsType(source, R.id.cb_account_jizhu, "field 'cbAccountJizhu'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_account_forgetpassword, "field 'tvAccountForgetpassword' and method 'onViewClicked'");
    target.tvAccountForgetpassword = finder.castView(view, R.id.tv_account_forgetpassword, "field 'tvAccountForgetpassword'", TextView.class);
    view2131689860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_account_login, "field 'tvAccountLogin' and method 'onViewClicked'");
    target.tvAccountLogin = finder.castView(view, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
    view2131689861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_account_haimeizhanghao, "field 'tvAccountHaimeizhanghao' and method 'onViewClicked'");
    target.tvAccountHaimeizhanghao = finder.castView(view, R.id.tv_account_haimeizhanghao, "field 'tvAccountHaimeizhanghao'", TextView.class);
    view2131689862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_account_register, "field 'tvAccountRegister' and method 'onViewClicked'");
    target.tvAccountRegister = finder.castView(view, R.id.tv_account_register, "field 'tvAccountRegister'", TextView.class);
    view2131689863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbAccountArgment and tvAccountArgment are bound without listeners.
    target.cbAccountArgment = finder.findRequiredViewAsType(source, R.id.cb_account_argment, "field 'cbAccountArgment'", CheckBox.class);
    target.tvAccountArgment = finder.findRequiredViewAsType(source, R.id.tv_account_argment, "field 'tvAccountArgment'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_account_loginlook, "field 'tvAccountLoginlook' and method 'onViewClicked'");
    target.tvAccountLoginlook = finder.castView(view, R.id.tv_account_loginlook, "field 'tvAccountLoginlook'", TextView.class);
    view2131689866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llItem is a LinearLayout bound only as a field.
    target.llItem = finder.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The fields ending in 1 follow the same two patterns as above: inputs and layouts as plain
    // fields, text views as click sources.
    target.etCode1 = finder.findRequiredViewAsType(source, R.id.et_code_1, "field 'etCode1'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_code_1, "field 'tvCode1' and method 'onViewClicked'");
    target.tvCode1 = finder.castView(view, R.id.tv_code_1, "field 'tvCode1'", TextView.class);
    view2131689908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone1 = finder.findRequiredViewAsType(source, R.id.et_phone_1, "field 'etPhone1'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_login_1, "field 'tvLogin1' and method 'onViewClicked'");
    target.tvLogin1 = finder.castView(view, R.id.tv_login_1, "field 'tvLogin1'", TextView.class);
    view2131689910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_haimeiyouzhanghao_1, "field 'tvHaimeiyouzhanghao1' and method 'onViewClicked'");
    target.tvHaimeiyouzhanghao1 = finder.castView(view, R.id.tv_haimeiyouzhanghao_1, "field 'tvHaimeiyouzhanghao1'", TextView.class);
    view2131689911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_1, "field 'tvRegister1' and method 'onViewClicked'");
    target.tvRegister1 = finder.castView(view, R.id.tv_register_1, "field 'tvRegister1'", TextView.class);
    view2131689912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbArgment1 = finder.findRequiredViewAsType(source, R.id.cb_argment_1, "field 'cbArgment1'", CheckBox.class);
    target.tvArgment1 = finder.findRequiredViewAsType(source, R.id.tv_argment_1, "field 'tvArgment1'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_login_look_1, "field 'tvLoginLook1' and method 'onViewClicked'");
    target.tvLoginLook1 = finder.castView(view, R.id.tv_login_look_1, "field 'tvLoginLook1'", TextView.class);
    view2131689915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llItem1 is bound only as a field.
    target.llItem1 = finder.findRequiredViewAsType(source, R.id.ll_item_1, "field 'llItem1'", LinearLayout.class);
    // tvAccountYanjin is bound last but handled like the other clickable text views. Its view is
    // stored in view2131689855, and unbind detaches it last.
    view = finder.findRequiredView(source, R.id.tv_account_yanjin, "field 'tvAccountYanjin' and method 'onViewClicked'");
    target.tvAccountYanjin = finder.castView(view, R.id.tv_account_yanjin, "field 'tvAccountYanjin'", TextView.class);
    view2131689855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, so the views and the activity no longer reference
   * each other through this binding.
   */
  @Override
  public void unbind() {
    // Reads the field into a local first, so the null check and every clearing step below use the
    // same reference.
    T target = this.target;
    // A second call finds target already null and throws, because the final step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each target field that the constructor assigned, including those without listeners, so
    // the activity stops holding views that are being torn down.
    target.tvTop1 = null;
    target.ivTop1 = null;
    target.tvTop2 = null;
    target.ivTop2 = null;
    target.tvTop3 = null;
    target.etAccountName = null;
    target.etAccountPassword = null;
    target.etAccountYanzhengma = null;
    target.tvAccountYanzhengma = null;
    target.ivAccountYanzhengma = null;
    target.cbAccountJizhu = null;
    target.tvAccountForgetpassword = null;
    target.tvAccountLogin = null;
    target.tvAccountHaimeizhanghao = null;
    target.tvAccountRegister = null;
    target.cbAccountArgment = null;
    target.tvAccountArgment = null;
    target.tvAccountLoginlook = null;
    target.llItem = null;
    target.etCode1 = null;
    target.tvCode1 = null;
    target.etPhone1 = null;
    target.tvLogin1 = null;
    target.tvHaimeiyouzhanghao1 = null;
    target.tvRegister1 = null;
    target.cbArgment1 = null;
    target.tvArgment1 = null;
    target.tvLoginLook1 = null;
    target.llItem1 = null;
    target.tvAccountYanjin = null;

    // Each listener captures target, so removing it drops the view's path back to the activity.
    // The private field is then cleared as well.
    view2131689672.setOnClickListener(null);
    view2131689672 = null;
    view2131689674.setOnClickListener(null);
    view2131689674 = null;
    view2131689676.setOnClickListener(null);
    view2131689676 = null;
    view2131689857.setOnClickListener(null);
    view2131689857 = null;
    view2131689858.setOnClickListener(null);
    view2131689858 = null;
    view2131689860.setOnClickListener(null);
    view2131689860 = null;
    view2131689861.setOnClickListener(null);
    view2131689861 = null;
    view2131689862.setOnClickListener(null);
    view2131689862 = null;
    view2131689863.setOnClickListener(null);
    view2131689863 = null;
    view2131689866.setOnClickListener(null);
    view2131689866 = null;
    view2131689908.setOnClickListener(null);
    view2131689908 = null;
    view2131689910.setOnClickListener(null);
    view2131689910 = null;
    view2131689911.setOnClickListener(null);
    view2131689911 = null;
    view2131689912.setOnClickListener(null);
    view2131689912 = null;
    view2131689915.setOnClickListener(null);
    view2131689915 = null;
    view2131689855.setOnClickListener(null);
    view2131689855 = null;

    // Cleared last, after the fields and listeners, so the guard above only trips once all cleanup
    // has run.
    this.target = null;
  }
}
