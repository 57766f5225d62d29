/*
 * Shows the signed-in user's profile, order-count badges and role on the "my" page, and routes its
 * buttons to other screens. Each onResume and each pull-to-refresh first checks login. Logged-out
 * users get a reset view; logged-in users trigger MyPresenter for profile data and
 * OrderStatusPresenter for order-status definitions. Profile replies land in
 * onSuccess(MyInfoBean), which fills the badges and saves the supplier flag "is_gongyingshang" in
 * SPUtils; orderInfo later reads that flag. Views are bound in onCreateView and released in
 * onDestroyView, so late replies must check for them.
 */
package com.alsaria.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alsaria.app.R;
import com.alsaria.app.adapterutil.MPermissionHelper;
import com.alsaria.app.common.model.ICommonStringModel;
import com.alsaria.app.constant.Constants;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.customview.CircleImageView;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.home.EHomeIconBean;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.my.bean.MyInfoBean;
import com.alsaria.app.my.model.IMyModel;
import com.alsaria.app.my.order.bean.OrderStatusEnumBean;
import com.alsaria.app.my.order.presenter.OrderStatusPresenter;
import com.alsaria.app.my.presenter.MyPresenter;
import com.alsaria.app.util.SPUtils;
import com.alsaria.app.util.json.JsonUtil;

/**
 * Has two onSuccess overloads: one takes a MyInfoBean for the profile, the other a String for
 * order statuses.
 */
public class MyFragment extends Fragment implements IMyModel, ICommonStringModel {

    @BindView(R.id.tv_logo_zi)
    TextView tvLogoZi;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.sp_my)
    SwipeRefreshLayout spMy;
    @BindView(R.id.tv_map_kaitong)
    TextView tvMapKaitong;
    @BindView(R.id.tv_obligation_num)
    TextView tvObligationNum;
    @BindView(R.id.tv_obligation)
    TextView tvObligation;
    @BindView(R.id.tv_fa_receive_num)
    TextView tvFaReceiveNum;
    @BindView(R.id.tv_fa_receive)
    TextView tvFaReceive;
    @BindView(R.id.tv_wait_receive_num)
    TextView tvWaitReceiveNum;
    @BindView(R.id.tv_wait_receive)
    TextView tvWaitReceive;
    @BindView(R.id.tv_all_order_num)
    TextView tvAllOrderNum;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_collect_store)
    TextView tvCollectStore;
    @BindView(R.id.ll_all_order)
    LinearLayout llAllOrder;
    /**
     * Created lazily in onResume and reused across resumes.
     */
    private MyPresenter myPresenter;
    private MPermissionHelper permissionHelper;
    private OrderStatusPresenter statusPresenter;

    /**
     * Set in onCreateView; onDestroyView calls unbind on it, which nulls the bound view fields.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding must come before initView, which configures spMy.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        spMy.setColorSchemeResources(android.R.color.holo_red_light);
        spMy.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // A logged-out pull stops the spinner at once. A logged-in pull leaves it running until
        // onSuccess or onFail stops it.
        spMy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (GetTokenUtil.isNotLogin(getActivity())) {
                    spMy.setRefreshing(false);
                    noLogin();
                } else if (myPresenter != null) {
                    myPresenter.getUserInfo(getActivity());
                }
            }
        });
        permissionHelper = new MPermissionHelper(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myPresenter == null) {
            myPresenter = new MyPresenter(this);
        }
        // Runs on every resume, so coming back from login or settings refreshes the page.
        if (GetTokenUtil.isNotLogin(getActivity())) {
            spMy.setRefreshing(false);
            noLogin();
        } else {
            myPresenter.getUserInfo(getActivity());
            if (statusPresenter == null) {
                statusPresenter = new OrderStatusPresenter(this);
            }
            // Order-status definitions are fetched only when logged in, and the reply arrives in
            // onSuccess(String).
            statusPresenter.getOrderStatusInfo(getActivity());
        }
    }

    @OnClick({R.id.iv_user_head, R.id.tv_setting, R.id.tv_map_kaitong, R.id.tv_obligation, R.id.tv_fa_receive,
            R.id.tv_wait_receive, R.id.tv_all_order, R.id.tv_collect_store, R.id.ll_bulk_sample_purchase,
            2131689804})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Any click while logged out opens login instead of its usual target.
        if (GetTokenUtil.isNotLogin(getActivity())) {
            Intentmanager.loginActivity(getActivity(), new Intent());
        } else {
            switch (view.getId()) {
                case R.id.iv_user_head:
                    if (GetTokenUtil.isNotLogin(getActivity())) {
                        Intentmanager.loginActivity(getActivity(), intent);
                    }
                    break;
                case R.id.tv_setting:
                    Intentmanager.settingActivity(getActivity(), intent);
                    break;
                case R.id.tv_map_kaitong:
                    Intentmanager.mapActivity(getActivity(), intent);
                    break;
                case R.id.tv_obligation://1::待支付，2::未发货，3::已发货
                    intent.putExtra("position", 1);
                    orderInfo(intent);
                    break;
                case R.id.tv_fa_receive:
                    intent.putExtra("position", 2);
                    orderInfo(intent);
                    break;
                case R.id.tv_wait_receive:
                    intent.putExtra("position", 3);
                    orderInfo(intent);
                    break;
                // No "position" extra is added here, so the order screen receives none for all
                // orders.
                case R.id.tv_all_order:
                    orderInfo(intent);
                    break;
                case R.id.tv_collect_store:
                    Intentmanager.collectStoreActivity(getActivity(), intent);
                    break;
                case R.id.ll_bulk_sample_purchase:
                    Intentmanager.bulkSamplePurchaseActivity(getActivity(),intent);
                    break;
            }
        }
    }

    private void orderInfo(Intent intent) {
        if (intent != null) {
            // Reads the role flag saved by onSuccess. Before any profile reply it defaults to
            // false, which opens the buyer's order screen.
            if ((Boolean) SPUtils.get(getActivity(), "is_gongyingshang", false)) {
                //供应商订单管理
                Intentmanager.shopOrderActivity(getActivity(), intent);
            } else {
                Intentmanager.myOrderActivity(getActivity(), intent);
            }
        }
    }

    @Override
    public void onSuccess(MyInfoBean bean) {
        // The reply can arrive after onDestroyView has unbound the views.
        if (spMy == null) {
            return;
        }
        if (spMy.isRefreshing()) {
            spMy.setRefreshing(false);
        }
        // Nothing changes unless the reply has a result and passes GetTokenUtil.isSuccess; a
        // failed reply still stops the spinner above.
        if (bean != null && bean.result != null && GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
            // Each badge shows only for a count above zero: 3 shows "3", while 0 hides the badge.
            if (bean.result.pendingPaymentCount > 0) {
                tvObligationNum.setVisibility(View.VISIBLE);
                tvObligationNum.setText(bean.result.pendingPaymentCount + "");
            } else {
                tvObligationNum.setVisibility(View.GONE);
            }
            if (bean.result.pendingShipmentCount > 0) {
                tvFaReceiveNum.setVisibility(View.VISIBLE);
                tvFaReceiveNum.setText(bean.result.pendingShipmentCount + "");
            } else {
                tvFaReceiveNum.setVisibility(View.GONE);
            }
            if (bean.result.shippedCount > 0) {
                tvWaitReceiveNum.setVisibility(View.VISIBLE);
                tvWaitReceiveNum.setText(bean.result.shippedCount + "");
            } else {
                tvWaitReceiveNum.setVisibility(View.GONE);
            }
            // The all-orders badge is hidden on every successful reply.
            tvAllOrderNum.setVisibility(View.GONE);

            if (bean.result.user != null) {
                tvUserName.setText(bean.result.user.name + "");
                //用户头像
                GlideHelper.showImageView(getActivity(), bean.result.user.licenseimage, ivUserHead);
                // Only the exact dtype "Member" counts as a buyer; any other value, null included,
                // takes the supplier branch. The sticky event lets subscribers that register later
                // still read the role, and the stored flag steers orderInfo.
                if ("Member".equals(bean.result.user.dtype)) {
                    //商品采购商
                    tvUserType.setText("商品采购商");
                    EventBusUtils.postSticky(new EHomeIconBean(true));
                    SPUtils.put(getActivity(), "is_gongyingshang", false);
                    tvLogoZi.setText("采");
                    tvLogoZi.setVisibility(View.VISIBLE);
                } else {
                    //商品供应商
                    SPUtils.put(getActivity(), "is_gongyingshang", true);
                    tvUserType.setText("商品供应商");
                    EventBusUtils.postSticky(new EHomeIconBean(false));
                    tvLogoZi.setText("供");
                    tvLogoZi.setVisibility(View.VISIBLE);
                }
                // Clears any background resource before the avatar is loaded into the view.
                ivUserHead.setBackgroundResource(0);
                GlideHelper.showImageView(getActivity(), bean.result.user.licenseimage, ivUserHead);
            }
        }
    }

    /**
     * Resets the page to its logged-out look: badges hidden, name set to the not-logged-in text,
     * type and address blanked, role badge hidden.
     */
    private void noLogin() {
        tvObligationNum.setVisibility(View.GONE);
        tvFaReceiveNum.setVisibility(View.GONE);
        tvWaitReceiveNum.setVisibility(View.GONE);
        tvAllOrderNum.setVisibility(View.GONE);

        tvUserName.setText("未登录");
        tvUserType.setText("");
        tvUserAddress.setText("");
        tvLogoZi.setVisibility(View.GONE);
    }

    @Override
    public void onFail() {
        // A failure only stops the spinner, and profile text already shown stays. The null check
        // covers a failure that arrives after the views are unbound.
        if (spMy != null && spMy.isRefreshing()) {
            spMy.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(String bean) {
        // A null or empty reply keeps the previous list; otherwise the parsed list replaces the
        // shared Constants.enumBeens.
        if (bean != null && !"".equals(bean)) {
            Constants.enumBeens = JsonUtil.jsonToList(bean, OrderStatusEnumBean.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why onSuccess checks spMy first.
        unbinder.unbind();
    }
}
