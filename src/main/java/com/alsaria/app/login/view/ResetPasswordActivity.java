/*
 * Drives the first step of a password reset: the user enters a phone number, requests an SMS code,
 * then submits username, phone and code. The SMS request goes through SmsSendPresenter, and a
 * success reply starts a TimeCountUtil countdown. The countdown's tick and finish callbacks on
 * this activity disable and re-enable the code button. Submitting checks the fields in order,
 * fills one reused RChangePasswordBean and passes its JSON to ResetPasswordPresenter. The second
 * step's panel is hidden at start.
 */
package com.alsaria.app.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseActivity;
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.login.presenter.GenderTypePresenter;
import com.alsaria.app.login.presenter.ResetPasswordPresenter;
import com.alsaria.app.login.presenter.SmsSendPresenter;
import com.alsaria.app.login.requestbean.RChangePasswordBean;
import com.alsaria.app.timecountUtil.TimeCountUtil;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.util.json.JsonUtil;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity implements TimeCountUtil.onTimeHandle {

    @BindView(R.id.tv_circle_1)
    TextView tvCircle1;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.imgline_1)
    ImageView imgline1;
    @BindView(R.id.et_username_1)
    EditText etUsername1;
    @BindView(R.id.et_phone_1)
    EditText etPhone1;
    @BindView(R.id.et_code_1)
    EditText etCode1;
    @BindView(R.id.tv_code_1)
    TextView tvCode1;
    @BindView(R.id.ll_item_1)
    LinearLayout llItem1;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.tv_circle_2)
    TextView tvCircle2;
    @BindView(R.id.imgline_2)
    ImageView imgline2;
    @BindView(R.id.et_newpassword)
    EditText etNewpassword;
    @BindView(R.id.et_newpassword_2)
    EditText etNewpassword2;
    @BindView(R.id.et_code_2)
    EditText etCode2;
    @BindView(R.id.tv_code_2)
    TextView tvCode2;
    @BindView(R.id.ll_item_2)
    LinearLayout llItem2;

    /**
     * Set up in initEventAndData; onViewClicked and submit_1 use the presenters without a null
     * check.
     */
    private SmsSendPresenter sendPresenter;
    private ResetPasswordPresenter passwordPresenter;
    private RChangePasswordBean rPasswordBean;
    private TimeCountUtil timeCountUtil;

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_rassword;
    }

    @Override
    protected void initEventAndData() {
        // Only the first step's panel shows at start.
        llItem2.setVisibility(View.GONE);
        sendPresenter = new SmsSendPresenter();
        passwordPresenter = new ResetPasswordPresenter();
        rPasswordBean = new RChangePasswordBean();
        // Countdown built with 3 * 1000 = 3000 and 1 * 1000 = 1000 as its two times, reporting
        // back through this activity's onTimeTick and onTimeFinish.
        timeCountUtil = new TimeCountUtil(3 * 1000, 1 * 1000, ResetPasswordActivity.this);
        GenderTypePresenter.getGenderTypeInfo();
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
    protected void createPresenter() {

    }


    @OnClick({R.id.tv_code_1, R.id.tv_code_2, R.id.tv_submit_1, R.id.tv_submit_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code_1://获取验证码
                // An empty phone field only shows a toast, and no request is sent.
                if (EditTextUtil.isEditTextEmpty(etPhone1)) {
                    ToastUtil.shortShow(this, "请输入手机号");
                } else {
                    sendPresenter.getSmsInfo(EditTextUtil.getEditTxtContent(etPhone1), new ICommonModel() {

                        @Override
                        public void onSuccess(CommonBean bean) {
                            // A null reply is dropped without feedback. A reply failing
                            // GetTokenUtil.isSuccess shows the server message, which string
                            // concatenation turns into "null" when it is absent.
                            if (bean != null) {
                                if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                    //验证码已发送
                                    if (timeCountUtil != null) {
                                        // The countdown starts only after the server confirms the
                                        // send, so the button stays enabled after a failed
                                        // request.
                                        timeCountUtil.start();
                                    }
                                } else {
                                    ToastUtil.shortShow(ResetPasswordActivity.this, bean.message + "");
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.tv_code_2:

                break;
            case R.id.tv_submit_1://确认
                submit_1();
                break;
            case R.id.tv_submit_2://确认

                break;
        }
    }

    private void submit_1() {
        // Checks run in the order username, phone, code; the first empty field wins and only its
        // toast shows.
        if (EditTextUtil.isEditTextEmpty(etUsername1)) {
            ToastUtil.shortShow(this, "请输入用户名");
        } else if (EditTextUtil.isEditTextEmpty(etPhone1)) {
            ToastUtil.shortShow(this, "请输入手机号");
        } else if (EditTextUtil.isEditTextEmpty(etCode1)) {
            ToastUtil.shortShow(this, "请输入验证码");
        } else {
            // The bean is rebuilt if the field is null, then overwritten field by field on each
            // submit.
            if (rPasswordBean == null) {
                rPasswordBean = new RChangePasswordBean();
            }
            rPasswordBean.phone = EditTextUtil.getEditTxtContent(etPhone1);
            rPasswordBean.code = EditTextUtil.getEditTxtContent(etCode1);
            rPasswordBean.newPwd = "111111";
            // The bean is serialized with JsonUtil and sent as a string together with this
            // activity.
            passwordPresenter.setChangePasswordInfo(this, JsonUtil.getStringToBean(rPasswordBean).toString());
        }
    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
        // Called with the time left; the button is disabled so no second request can start during
        // the countdown.
        tvCode1.setText(millisUntilFinished + "S 再发送");
        tvCode1.setEnabled(false);
    }

    @Override
    public void onTimeFinish() {
        // Restores the button text and makes it clickable again.
        tvCode1.setText("获取验证码");
        tvCode1.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from calling back into this activity's views after it is
        // destroyed.
        if(timeCountUtil!=null){
            timeCountUtil.cancel();
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
