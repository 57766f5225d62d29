/*
 * Butterknife binding for UserAgreementActivity's three agreement rows. tv_fuwu_xieyi,
 * tv_yisi_xieyi and tv_zhifu_xieyi are stored in the activity's fields, and each sends debounced
 * taps to the single onViewClicked handler. The same views are kept in this class, so unbind can
 * take their listeners off after clearing the activity's fields.
 */
package com.alsaria.app.my.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;

public class UserAgreementActivity_ViewBinding<T extends UserAgreementActivity> implements Unbinder {
  protected T target;

  private View tvFuwuXieyiView;

  private View tvYisiXieyiView;

  private View tvZhifuXieyiView;

  public UserAgreementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, fails here with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.tv_fuwu_xieyi, "field 'tvFuwuXieyi' and method 'onViewClicked'");
    target.tvFuwuXieyi = finder.castView(view, R.id.tv_fuwu_xieyi, "field 'tvFuwuXieyi'", TextView.class);
    tvFuwuXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view is overwritten from here on; tvFuwuXieyiView already keeps the first row.
    view = finder.findRequiredView(source, R.id.tv_yisi_xieyi, "field 'tvYisiXieyi' and method 'onViewClicked'");
    target.tvYisiXieyi = finder.castView(view, R.id.tv_yisi_xieyi, "field 'tvYisiXieyi'", TextView.class);
    tvYisiXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhifu_xieyi, "field 'tvZhifuXieyi' and method 'onViewClicked'");
    target.tvZhifuXieyi = finder.castView(view, R.id.tv_zhifu_xieyi, "field 'tvZhifuXieyi'", TextView.class);
    tvZhifuXieyiView = view;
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
    // Throws when the binding was already undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFuwuXieyi = null;
    target.tvYisiXieyi = null;
    target.tvZhifuXieyi = null;

    // Removing the listeners breaks the link from each view back to the activity.
    tvFuwuXieyiView.setOnClickListener(null);
    tvFuwuXieyiView = null;
    tvYisiXieyiView.setOnClickListener(null);
    tvYisiXieyiView = null;
    tvZhifuXieyiView.setOnClickListener(null);
    tvZhifuXieyiView = null;

    this.target = null;
  }
}
