/*
 * Wires the views of a MyFragment layout into the fragment's fields and routes their clicks back
 * to it. The constructor looks up each view by id in source through the Finder and stores typed
 * references on the target. For each clickable view it also keeps a private copy and attaches a
 * debounced listener; all ten listeners pass the clicked view to target.onViewClicked, which must
 * tell them apart by id. unbind reverses this once: it nulls the fragment's fields, detaches every
 * listener through the private copies and drops the target, so a second call fails.
 */
package com.alsaria.app.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alsaria.app.R;
import com.alsaria.app.customview.CircleImageView;

/**
 * T is bounded by MyFragment so the binding also accepts a subclass, and target keeps the instance
 * the fields are written into until unbind clears it.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these holds a clickable view apart from the target's field, because unbind nulls the
     * fragment's fields before it detaches listeners, and the last one has no fragment field at
     * all.
     */
    private View ivUserHeadView;
    private View tvSettingView;
    private View tvMapKaitongView;
    private View tvObligationView;
    private View tvFaReceiveView;
    private View tvWaitReceiveView;
    private View tvAllOrderView;
    private View llAllOrderView;
    private View tvCollectStoreView;
    private View llBulkSamplePurchaseView;

    /**
     * source is whatever the Finder searches for the ids; every lookup is required, so a layout
     * lacking any of these ids makes construction fail, with the quoted description naming the
     * field or method in the error.
     */
    public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.spMy = finder.findRequiredViewAsType(source, R.id.sp_my, "field 'spMy'", SwipeRefreshLayout.class);
        // Scratch reference reused for each clickable view: fetched once as a plain View, then
        // cast for the field, saved, and given its listener.
        View view;
        view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
        target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
        ivUserHeadView = view;
        // Butterknife's debouncing listener ignores further clicks until the current one has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = finder.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and cast in one call and get neither a listener nor a
        // private copy.
        target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserType = finder.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
        target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_map_kaitong, "field 'tvMapKaitong' and method 'onViewClicked'");
        target.tvMapKaitong = finder.castView(view, R.id.tv_map_kaitong, "field 'tvMapKaitong'", TextView.class);
        tvMapKaitongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_obligation, "field 'tvObligation' and method 'onViewClicked'");
        target.tvObligation = finder.castView(view, R.id.tv_obligation, "field 'tvObligation'", TextView.class);
        tvObligationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvObligationNum = finder.findRequiredViewAsType(source, R.id.tv_obligation_num, "field 'tvObligationNum'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_fa_receive, "field 'tvFaReceive' and method 'onViewClicked'");
        target.tvFaReceive = finder.castView(view, R.id.tv_fa_receive, "field 'tvFaReceive'", TextView.class);
        tvFaReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFaReceiveNum = finder.findRequiredViewAsType(source, R.id.tv_fa_receive_num, "field 'tvFaReceiveNum'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_wait_receive, "field 'tvWaitReceive' and method 'onViewClicked'");
        target.tvWaitReceive = finder.castView(view, R.id.tv_wait_receive, "field 'tvWaitReceive'", TextView.class);
        tvWaitReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWaitReceiveNum = finder.findRequiredViewAsType(source, R.id.tv_wait_receive_num, "field 'tvWaitReceiveNum'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onViewClicked'");
        target.tvAllOrder = finder.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
        tvAllOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAllOrderNum = finder.findRequiredViewAsType(source, R.id.tv_all_order_num, "field 'tvAllOrderNum'", TextView.class);
        view = finder.findRequiredView(source, R.id.ll_all_order, "field 'llAllOrder' and method 'onViewClicked'");
        target.llAllOrder = finder.castView(view, R.id.ll_all_order, "field 'llAllOrder'", LinearLayout.class);
        llAllOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_collect_store, "field 'tvCollectStore' and method 'onViewClicked'");
        target.tvCollectStore = finder.castView(view, R.id.tv_collect_store, "field 'tvCollectStore'", TextView.class);
        tvCollectStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLogoZi = finder.findRequiredViewAsType(source, R.id.tv_logo_zi, "field 'tvLogoZi'", TextView.class);
        // Only a click target: the description names no field, so the fragment gets no reference
        // to this row, and the private field is the sole handle unbind has for it.
        view = finder.findRequiredView(source, R.id.ll_bulk_sample_purchase, "method 'onViewClicked'");
        llBulkSamplePurchaseView = view;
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
        // After the first unbind, target is null and every private view field is already cleared,
        // so this check stops a second pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.spMy = null;
        target.ivUserHead = null;
        target.tvSetting = null;
        target.tvUserName = null;
        target.tvUserType = null;
        target.tvUserAddress = null;
        target.tvMapKaitong = null;
        target.tvObligation = null;
        target.tvObligationNum = null;
        target.tvFaReceive = null;
        target.tvFaReceiveNum = null;
        target.tvWaitReceive = null;
        target.tvWaitReceiveNum = null;
        target.tvAllOrder = null;
        target.tvAllOrderNum = null;
        target.llAllOrder = null;
        target.tvCollectStore = null;
        target.tvLogoZi = null;

        // Listeners are removed through the private copies because the fragment's fields were just
        // nulled; removing them also releases the anonymous listeners, which capture target.
        ivUserHeadView.setOnClickListener(null);
        ivUserHeadView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        tvMapKaitongView.setOnClickListener(null);
        tvMapKaitongView = null;
        tvObligationView.setOnClickListener(null);
        tvObligationView = null;
        tvFaReceiveView.setOnClickListener(null);
        tvFaReceiveView = null;
        tvWaitReceiveView.setOnClickListener(null);
        tvWaitReceiveView = null;
        tvAllOrderView.setOnClickListener(null);
        tvAllOrderView = null;
        llAllOrderView.setOnClickListener(null);
        llAllOrderView = null;
        tvCollectStoreView.setOnClickListener(null);
        tvCollectStoreView = null;
        llBulkSamplePurchaseView.setOnClickListener(null);
        llBulkSamplePurchaseView = null;

        // Cleared last, which is what makes the check at the top trip on any later call.
        this.target = null;
    }
}
