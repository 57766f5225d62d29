/*
 * Shows a customer-service screen whose TextViews hold company details; this class itself only
 * sets the title. Tapping the image opens a zoom screen through Intentmanager with a one-item list
 * holding the icon_yingye_zhizhao drawable id, and tapping the bottom phone row dials the text
 * shown in tvBottomPhone through PhoneUtils. Both taps arrive in onViewClicked through listeners
 * set by the binding.
 */
package com.alsaria.app.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.PhoneUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe：联系客服
 */

public class SetCallPhoneActivity extends BaseTitleActivity {
    @BindView(R.id.tv_cp_phone)
    TextView tvCpPhone;
    @BindView(R.id.tv_cp_name)
    TextView tvCpName;
    @BindView(R.id.tv_cp_address)
    TextView tvCpAddress;
    @BindView(R.id.tv_cp_fr)
    TextView tvCpFr;
    @BindView(R.id.tv_cp_xinyongdaima)
    TextView tvCpXinyongdaima;
    @BindView(R.id.iv_cp_imge)
    ImageView ivCpImge;
    @BindView(R.id.tv_bottom_phone)
    TextView tvBottomPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_set_callphone;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("联系客服");

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.iv_cp_imge, R.id.ll_bottom_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cp_imge:
                Intent intent = new Intent();
                // ArrayList is Serializable, which is what the cast relies on to send the drawable
                // ids under the "data" extra; the zoom screen must read the same key.
                List<Integer> mlist = new ArrayList<>();
                mlist.add(R.drawable.icon_yingye_zhizhao);
                intent.putExtra("data", (Serializable) mlist);
                Intentmanager.zoomImageIntActivity(this, intent);
                break;
            case R.id.ll_bottom_phone:
                // This class never writes tvBottomPhone, so it dials whatever text that view holds
                // at the moment of the tap.
                PhoneUtils.call(this, EditTextUtil.getTextViewContent(tvBottomPhone));
                break;
            default:
                break;
        }
    }
}
