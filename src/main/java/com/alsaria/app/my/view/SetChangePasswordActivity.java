/*
 * Lets the user reset a password with a phone number, an SMS code and a new password. The code
 * button checks the phone number, asks SmsSendPresenter to send a code, and on a successful reply
 * starts a 60-second TimeCountUtil countdown whose ticks keep the button disabled and whose end
 * enables it again. The confirm button checks the three required fields, copies them into
 * RChangePasswordBean, sends it as JSON through ChangePasswordPresenter and closes the screen on
 * success. onDestroy cancels the countdown.
 */
package com.alsaria.app.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.login.presenter.SmsSendPresenter;
import com.alsaria.app.my.presenter.ChangePasswordPresenter;
import com.alsaria.app.my.requestbean.RChangePasswordBean;
import com.alsaria.app.timecountUtil.TimeCountUtil;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.RegexUtil;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.util.json.JsonUtil;

/**
 * @describe：修改密码
 */

public class SetChangePasswordActivity extends BaseTitleActivity implements TimeCountUtil.onTimeHandle {
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private ChangePasswordPresenter passwordPresenter;
    /**
     * One request object is reused across taps; each confirm overwrites all three of its fields
     * before sending.
     */
    private RChangePasswordBean rChangePasswordBean;
    private SmsSendPresenter sendPresenter;
    private TimeCountUtil timeCountUtil;

    @Override
    protected int getLayout() {
        return R.layout.activity_set_changepassword;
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
        setTitle("修改密码");
        rChangePasswordBean = new RChangePasswordBean();
        passwordPresenter = new ChangePasswordPresenter();
        sendPresenter = new SmsSendPresenter();
        // 60 * 1000 ms in total with a 1000 ms step gives one onTimeTick per second for one
        // minute.
        timeCountUtil = new TimeCountUtil(60 * 1000, 1000, this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_sure, R.id.tv_yanzhengma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The fields are checked in the order phone, code, new password, and only the
                // first empty one is reported before returning.
                if (EditTextUtil.isEditTextEmpty(etPhone)) {
                    ToastUtil.shortShow(this, "请输入您的手机号");
                    return;
                }
                if (EditTextUtil.isEditTextEmpty(etYanzhengma)) {
                    ToastUtil.shortShow(this, "请输入验证码");
                    return;
                }
                if (EditTextUtil.isEditTextEmpty(etNewPassword)) {
                    ToastUtil.shortShow(this, "请输入您的新密码");
                    return;
                }
                // The request bean and presenter are rebuilt if null, so confirm still has both to
                // work with.
                if (rChangePasswordBean == null) {
                    rChangePasswordBean = new RChangePasswordBean();
                }
                rChangePasswordBean.code = EditTextUtil.getEditTxtContent(etYanzhengma);
                rChangePasswordBean.phone = EditTextUtil.getEditTxtContent(etPhone);
                rChangePasswordBean.newPwd = EditTextUtil.getEditTxtContent(etNewPassword);
                if (passwordPresenter == null) {
                    passwordPresenter = new ChangePasswordPresenter();
                }
                // Only a successful reply closes the screen; a null or rejected reply leaves the
                // entered values for another try.
                passwordPresenter.setChangePassword(this, JsonUtil.getStringToBean(rChangePasswordBean), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        if (bean != null && GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                            ToastUtil.showShortToast("修改成功");
                            SetChangePasswordActivity.this.finish();
                        }
                    }
                });
                break;
            case R.id.tv_yanzhengma:
                if (EditTextUtil.isEditTextEmpty(etPhone)) {
                    ToastUtil.showShortToast("请输入您的手机号");
                    return;
                }
                // The code request also needs RegexUtil.checkMobile to accept the number before
                // anything is sent.
                if (!RegexUtil.checkMobile(EditTextUtil.getEditTxtContent(etPhone))) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }

                sendPresenter.getSmsInfo(EditTextUtil.getEditTxtContent(etPhone), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        if (bean != null) {
                            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                // The countdown starts only after the server accepts the send, so
                                // a rejected request leaves the button usable and shows the
                                // server's message instead.
                                if (timeCountUtil != null) {
                                    timeCountUtil.start();
                                }
                                ToastUtil.showShortToast("发送成功");
                            } else {
                                ToastUtil.showShortToast("" + bean.message);
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
        // Disabling on every tick keeps the button blocked for the whole countdown; in this class
        // only onTimeFinish enables it again.
        tvYanzhengma.setEnabled(false);
        tvYanzhengma.setText((millisUntilFinished + "s后再获取"));
    }

    @Override
    public void onTimeFinish() {
        tvYanzhengma.setText("再次获取验证码");
        tvYanzhengma.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from reaching tvYanzhengma after the screen is destroyed.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }
}
