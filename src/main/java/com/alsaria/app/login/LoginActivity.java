/*
 * Login screen with two panels, account/password and phone/SMS code, plus a toggle between
 * supplier and purchaser roles whose type code is sent as dtype with either login. On start it
 * requests role types from UsesTypePresenter, loads a captcha image and fills in any remembered
 * account name. Taps are routed through onViewClicked to the validation and request methods. Both
 * login paths end by saving token and user id to shared preferences, setting Constants.token,
 * posting a LoginEventBean and finishing. A TimeCountUtil countdown drives the SMS button's label
 * and is cancelled in onDestroy.
 */
package com.alsaria.app.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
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
import com.alsaria.app.constant.Constants;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.constant.GlobalConstantUrl;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.login.LoginEventBean;
import com.alsaria.app.glideUtil.GlideHelper;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.login.bean.RegisterSuccessBean;
import com.alsaria.app.login.bean.SaveSPPersonBean;
import com.alsaria.app.login.bean.UsesTypeBean;
import com.alsaria.app.login.model.IRegisterSuccessModel;
import com.alsaria.app.login.model.IUserTypeModel;
import com.alsaria.app.login.presenter.LoginPresenter;
import com.alsaria.app.login.presenter.SmsSendPresenter;
import com.alsaria.app.login.presenter.UsesTypePresenter;
import com.alsaria.app.login.requestbean.RLoginBean;
import com.alsaria.app.login.requestbean.RPhoneLoginBean;
import com.alsaria.app.timecountUtil.TimeCountUtil;
import com.alsaria.app.util.EditTextUtil;
import com.alsaria.app.util.RegexUtil;
import com.alsaria.app.util.SPUtils;
import com.alsaria.app.util.ToastUtil;
import com.alsaria.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements IRegisterSuccessModel, IUserTypeModel, TimeCountUtil.onTimeHandle {

    @BindView(R.id.tv_top_1)
    TextView tvTop1;
    @BindView(R.id.tv_top_2)
    TextView tvTop2;
    @BindView(R.id.iv_top_1)
    ImageView ivTop1;
    @BindView(R.id.iv_top_2)
    ImageView ivTop2;
    @BindView(R.id.tv_top_3)
    TextView tvTop3;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.tv_account_yanjin)
    TextView tvAccountYanjin;
    @BindView(R.id.et_account_password)
    EditText etAccountPassword;
    @BindView(R.id.et_account_yanzhengma)
    EditText etAccountYanzhengma;
    @BindView(R.id.iv_account_yanzhengma)
    ImageView ivAccountYanzhengma;
    @BindView(R.id.tv_account_yanzhengma)
    TextView tvAccountYanzhengma;
    @BindView(R.id.tv_account_forgetpassword)
    TextView tvAccountForgetpassword;
    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;
    @BindView(R.id.tv_account_register)
    TextView tvAccountRegister;
    @BindView(R.id.tv_account_loginlook)
    TextView tvAccountLoginlook;
    @BindView(R.id.cb_account_argment)
    CheckBox cbAccountArgment;
    @BindView(R.id.tv_account_argment)
    TextView tvAccountArgment;
    @BindView(R.id.cb_account_jizhu)
    CheckBox cbAccountJizhu;
    @BindView(R.id.tv_account_haimeizhanghao)
    TextView tvAccountHaimeizhanghao;


    @BindView(R.id.et_phone_1)
    EditText etPhone1;
    @BindView(R.id.tv_code_1)
    TextView tvCode1;
    @BindView(R.id.et_code_1)
    EditText etCode1;
    @BindView(R.id.cb_argment_1)
    CheckBox cbArgment1;
    @BindView(R.id.tv_argment_1)
    TextView tvArgment1;
    @BindView(R.id.tv_login_1)
    TextView tvLogin1;
    @BindView(R.id.tv_register_1)
    TextView tvRegister1;
    @BindView(R.id.tv_login_look_1)
    TextView tvLoginLook1;
    @BindView(R.id.tv_haimeiyouzhanghao_1)
    TextView tvHaimeiyouzhanghao1;

    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.ll_item_1)
    LinearLayout llItem1;
    /**
     * 用户类型：供应商/采购商
     */
    private String userType;

    private LoginPresenter loginPresenter;
    //验证码
    private SmsSendPresenter smsSendPresenter;

    /**
     * Reused across phone-login attempts; phoneLogin overwrites phone, code and dtype before each
     * request.
     */
    private RPhoneLoginBean phoneLoginBean;//手机登录

    //是否显示密码
    private Drawable drawableYanJin;
    /**
     * Shown while the password is hidden; drawableYanJin is shown while it is visible.
     */
    private Drawable drawableYanJinS;

    /**
     * A single span-styled string is shared by both agreement TextViews.
     */
    private SpannableString argmentString;

    //获取用户类型
    private UsesTypePresenter usesTypePresenter;
    //用户类型
    List<UsesTypeBean> typeBeens;

    //验证码的时间计时器
    private TimeCountUtil timeCountUtil;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        //进入默认账号登录界面
        llItem1.setVisibility(View.GONE);

        // LoginPresenter receives this activity here; phoneLogin passes no callback of its own,
        // unlike accountLogin.
        loginPresenter = new LoginPresenter(this);
        phoneLoginBean = new RPhoneLoginBean();

        smsSendPresenter = new SmsSendPresenter();

        GlideHelper.showImageView(LoginActivity.this, GlobalConstantUrl.imageCodeUrl, ivAccountYanzhengma);

        usesTypePresenter = new UsesTypePresenter(this);
        // The result arrives in onUserTypeSuccess, which picks the 供应商 code as the starting
        // userType.
        usesTypePresenter.getUsesTypeInfo();

        // Tag true means supplier mode is active; the tv_top_3 case reads and flips it.
        tvTop3.setTag(true);

        // Total 60000 and step 1000 go to TimeCountUtil, which reports back to this activity
        // through onTimeTick and onTimeFinish.
        timeCountUtil = new TimeCountUtil(60000, 1000, this);

        argmentString = new SpannableString("已阅读并同意以下协议《示例商城（ABC）用户协议》");
        // Indices 10 to 25 cover 《示例商城（ABC）用户协议》, from the opening bracket at index 10 to the end
        // of the 25-character string, so only the agreement title is coloured and clickable.
        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#249595"));
                ds.setUnderlineText(false); //去掉下划线
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://files.example/agreement/user.html");
                // Opens the agreement in the common web activity, passing the page title and URL
                // as extras.
                Intentmanager.commonWebActivity(LoginActivity.this, intent);
            }
        }, 10, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //让textview内部的超链接可以点击
        tvAccountArgment.setMovementMethod(LinkMovementMethod.getInstance());
        // The LinkMovementMethod set just before lets the ClickableSpan receive taps.
        tvAccountArgment.setText(argmentString);

        tvArgment1.setMovementMethod(LinkMovementMethod.getInstance());
        tvArgment1.setText(argmentString);

        drawableYanJin = getResources().getDrawable(R.drawable.icon_password_yanjin);
        drawableYanJinS = getResources().getDrawable(R.drawable.icon_password_yanjin_s);
        // setCompoundDrawables uses a drawable's existing bounds, so each icon is given bounds at
        // its minimum size before it is used.
        drawableYanJin.setBounds(0, 0, drawableYanJin.getMinimumWidth(), drawableYanJin.getMinimumHeight());
        drawableYanJinS.setBounds(0, 0, drawableYanJinS.getMinimumWidth(), drawableYanJinS.getMinimumHeight());


        // False means the password is hidden, matching the transformation applied next.
        tvAccountYanjin.setTag(false);
        //密码给隐藏了
        etAccountPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        //记住账号
        if (SPUtils.get(LoginActivity.this, "user_name", "") != null) {
            //账号
            etAccountName.setText(SPUtils.get(LoginActivity.this, "user_name", "") + "");
            //将光标放在后面
            etAccountName.setSelection(EditTextUtil.getEditTxtContent(etAccountName).length());
        }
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

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_account_yanjin, R.id.iv_account_yanzhengma, R.id.tv_top_1, R.id.tv_top_2, R.id.tv_top_3,
            R.id.tv_account_yanzhengma, R.id.tv_account_forgetpassword, R.id.tv_account_login,
            R.id.tv_account_haimeizhanghao, R.id.tv_account_register, R.id.tv_account_loginlook, R.id.tv_code_1,
            R.id.tv_login_1, R.id.tv_haimeiyouzhanghao_1, R.id.tv_register_1, R.id.tv_login_look_1})
    public void onViewClicked(View view) {
        // One empty Intent is made for every tap and filled only by the cases that navigate.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Shows the account panel llItem and hides the phone panel llItem1, moving the
            // highlight colour and the ivTop marker to the first tab.
            case R.id.tv_top_1://账号登录
                llItem.setVisibility(View.VISIBLE);
                llItem1.setVisibility(View.GONE);
                tvTop1.setTextColor(getResources().getColor(R.color.color_249595));
                ivTop1.setVisibility(View.VISIBLE);
                tvTop2.setTextColor(getResources().getColor(R.color.color_9FA5C0));
                ivTop2.setVisibility(View.INVISIBLE);

                break;
            case R.id.tv_top_2://手机号登录
                llItem.setVisibility(View.GONE);
                llItem1.setVisibility(View.VISIBLE);
                tvTop1.setTextColor(getResources().getColor(R.color.color_9FA5C0));
                ivTop1.setVisibility(View.INVISIBLE);
                tvTop2.setTextColor(getResources().getColor(R.color.color_249595));
                ivTop2.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_top_3:
                // In supplier mode a tap switches to purchaser: labels change, the tag becomes
                // false and userType takes the code of the type named 采购商. If the types have not
                // loaded, userType keeps its previous value.
                if ((Boolean) tvTop3.getTag()) {//切换为采购商
                    tvTop1.setText("采购商账号登录");
                    tvTop2.setText("采购商手机登录");
                    tvTop3.setTag(false);
                    tvTop3.setText("我是供应商");

                    if (typeBeens != null) {
                        // The loop stops at the first entry whose name matches.
                        for (int i = 0; i < typeBeens.size(); i++) {
                            if ("采购商".equals(typeBeens.get(i).name)) {
                                userType = typeBeens.get(i).code;
                                break;
                            }
                        }
                    }
                } else {//切换为供应商
                    tvTop1.setText("供应商账号登录");
                    tvTop2.setText("供应商手机登录");
                    tvTop3.setTag(true);
                    tvTop3.setText("我是采购商");

                    if (typeBeens != null) {
                        for (int i = 0; i < typeBeens.size(); i++) {
                            if ("供应商".equals(typeBeens.get(i).name)) {
                                userType = typeBeens.get(i).code;
                                break;
                            }
                        }
                    }
                }

                break;
            case R.id.tv_account_yanjin://眼睛
                // Tag true means the password is currently shown as plain text.
                if ((Boolean) tvAccountYanjin.getTag()) {//显示的密码：显示变隐藏
                    tvAccountYanjin.setTag(false);
                    tvAccountYanjin.setCompoundDrawables(null, null, drawableYanJinS, null);
                    etAccountPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //将光标放在后面
                    etAccountPassword.setSelection(etAccountPassword.getText().toString().trim().length());
                } else {//隐藏的密码：隐藏变显示
                    tvAccountYanjin.setTag(true);
                    tvAccountYanjin.setCompoundDrawables(null, null, drawableYanJin, null);
                    etAccountPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //将光标放在后面
                    etAccountPassword.setSelection(etAccountPassword.getText().toString().trim().length());
                }
                break;
            case R.id.iv_account_yanzhengma://点击图片更换验证码
                // Appending a new Random object's string makes each request URL differ from the
                // last, so a new captcha image is requested.
                GlideHelper.showImageView(LoginActivity.this, GlobalConstantUrl.imageCodeUrl + "?" + new Random(), ivAccountYanzhengma);
                break;
            case R.id.tv_account_forgetpassword://忘记密码点击跳转至重置密码的页面
                Intentmanager.setChangePasswordActivity(this, intent);
                break;
            case R.id.tv_account_login://登录
                accountLogin();
                break;
            case R.id.tv_account_register://注册
            case R.id.tv_register_1://注册
                // Passes the current role code so registration starts in the selected role; it is
                // null if no type has been picked yet.
                intent.putExtra("type", userType);
                Intentmanager.registerActivity(this, intent);
                break;
            case R.id.tv_account_loginlook://不登录直接进入首页
            case R.id.tv_login_look_1:
                intent.putExtra("position", 0);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing main activity and removes activities
                // above it; position 0 goes along as an extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intentmanager.mainActivity(this, intent);
                finish();
                break;
            case R.id.tv_code_1://验证码
                // The phone number for the code request is read from etCode1, the same field
                // phoneLogin checks as the phone.
                if (EditTextUtil.isEditTextEmpty(etCode1)) {
                    ToastUtil.shortShow(this, "请输入手机号");
                    return;
                }
                if (!RegexUtil.checkMobile(EditTextUtil.getEditTxtContent(etCode1))) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }

                // Only a successful response starts the countdown that disables the button; a
                // failure shows the server message, and a null bean does nothing.
                smsSendPresenter.getSmsInfo(EditTextUtil.getEditTxtContent(etCode1), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        if (bean != null) {
                            if (GetTokenUtil.isSuccess(bean.bizCode, bean.code)) {
                                if (timeCountUtil != null) {
                                    timeCountUtil.start();
                                }
                            } else {
                                ToastUtil.shortShow(LoginActivity.this, bean.message + "");
                            }
                        }
                    }
                });
                break;

            case R.id.tv_login_1://手机登录
                phoneLogin();
                break;

        }
    }

    /**
     * 账号登录
     */
    private void accountLogin() {
        //判断输入的账号
        if (EditTextUtil.isEditTextEmpty(etAccountName)) {

            ToastUtil.shortShow(this, "请输入账号");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etAccountPassword)) {

            ToastUtil.shortShow(this, "请输入密码");

            return;
        }

        if (!cbAccountArgment.isChecked()) {
            ToastUtil.shortShow(this, "请阅读并同意以下协议《示例商城（ABC）用户协议》");
            return;
        }

        // Reached only after the account, password and agreement checks pass, in that order; the
        // first failed check shows a toast and returns without a request.
        RLoginBean rLoginBean = new RLoginBean();
        rLoginBean.username = EditTextUtil.getEditTxtContent(etAccountName);
        rLoginBean.password = EditTextUtil.getEditTxtContent(etAccountPassword);
        // dtype carries the role code chosen by the supplier/purchaser toggle.
        rLoginBean.dtype = userType;

        // The bean is serialised to JSON, and this anonymous callback handles the result instead
        // of the activity's own onRegisterSuccess.
        loginPresenter.getLoginInfo(this, JsonUtil.getStringToBean(rLoginBean), new IRegisterSuccessModel() {

            @Override
            public void onRegisterSuccess(RegisterSuccessBean bean) {
                // The name is remembered only when the remember box is ticked; initEventAndData
                // reads it back from user_name on the next launch.
                if (cbAccountJizhu.isChecked()) {
                    //用户信息
                    SPUtils.put(LoginActivity.this, "user_name", EditTextUtil.getEditTxtContent(etAccountName));
                }

                SPUtils.put(LoginActivity.this, "token", bean.result.token);
                SPUtils.put(LoginActivity.this, "user_id", bean.result.id);

                // The token is kept both in preferences and in Constants.token.
                Constants.token = bean.result.token;

                // LoginEventBean is posted before finish so subscribers learn of the login as this
                // screen closes.
                EventBusUtils.post(new LoginEventBean());
                finish();

            }
        });

    }

    /**
     * 手机登录
     */
    private void phoneLogin() {
        //判断输入的手机号
        if (EditTextUtil.isEditTextEmpty(etCode1)) {
            ToastUtil.shortShow(this, "请输入手机号");
            return;
        }

        if (!RegexUtil.checkMobile(EditTextUtil.getEditTxtContent(etCode1))) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return;
        }

        //判断输入的验证码
        if (EditTextUtil.isEditTextEmpty(etPhone1)) {
            // Here etPhone1 holds the SMS code, while etCode1 holds the phone number.
            ToastUtil.shortShow(this, "请输入短信验证吗");
            return;
        }

        if (!cbArgment1.isChecked()) {

            ToastUtil.shortShow(this, "请阅读并同意以下协议《示例商城（ABC）用户协议》");
            return;
        }


        // Recreates the bean only if it is null; initEventAndData normally assigns it.
        if (phoneLoginBean == null) {
            phoneLoginBean = new RPhoneLoginBean();
        }

        phoneLoginBean.phone = EditTextUtil.getEditTxtContent(etCode1);
        phoneLoginBean.code = EditTextUtil.getEditTxtContent(etPhone1);
        phoneLoginBean.dtype = userType;


        //手机登录
        loginPresenter.getPhoneLoginInfo(this, JsonUtil.getStringToBean(phoneLoginBean));
    }

    @Override
    public void onRegisterSuccess(RegisterSuccessBean bean) {
        if (bean != null) {
            // Only WEB_RESP_CODE_SUCCESS is handled; a null bean or any other code does nothing,
            // and success without a result only shows the message.
            if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                if (bean.result == null) {
                    ToastUtil.shortShow(this, bean.message + "");
                } else {
                    // Stores the same token and user id keys as the account-login callback, so
                    // both paths leave the same state.
                    SPUtils.put(this, "token", bean.result.token);
                    SPUtils.put(this, "user_id", bean.result.id);
                    Constants.token = bean.result.token;


                    EventBusUtils.post(new LoginEventBean());
                    finish();

                }
            }
        }
    }

    /**
     * 保存用户信息
     *
     * @param userName
     * @param pwd
     */
    private void saveUserInfo(String userName, String pwd) {
        // A null name or password leaves the stored list untouched.
        if (userName == null || pwd == null) {
            return;
        }

        boolean isNewUesr = true;
        int itemPosition = 0;

        // Entries are kept as a list under user_s; a null list means none are stored yet, and a
        // one-element list is written instead.
        List<SaveSPPersonBean> personBeenS = SPUtils.getPersonList(this, "user_s");
        if (personBeenS != null) {
            // The loop does not break, so if a name appears more than once the last index is
            // replaced; names [a, b, a] with userName a give itemPosition 2.
            for (int i = 0; i < personBeenS.size(); i++) {
                SaveSPPersonBean personBean = personBeenS.get(i);
                if (userName.equals(personBean.name)) {
                    itemPosition = i;
                    isNewUesr = false;
                }
            }

            // The whole list is written back after either the add or the replace.
            if (isNewUesr) {//判断是新用户
                SaveSPPersonBean personBean = new SaveSPPersonBean(userName, pwd);
                personBeenS.add(personBean);
                SPUtils.setPersonList(this, "user_s", personBeenS);
            } else {//判断为原有用户，获取用户在原有集合里的位置，取出来要更新的项，覆盖原有的项
                SaveSPPersonBean personBean = new SaveSPPersonBean(userName, pwd);
                personBeenS.set(itemPosition, personBean);
                SPUtils.setPersonList(this, "user_s", personBeenS);

            }
        } else {
            //第一个用户的人
            List<SaveSPPersonBean> personBeenS1 = new ArrayList<>();
            SaveSPPersonBean personBean = new SaveSPPersonBean(userName, pwd);
            personBeenS1.add(personBean);
            SPUtils.setPersonList(this, "user_s", personBeenS1);

        }
    }

    @Override
    public void onUserTypeSuccess(String bean) {
        // Parses the JSON list and sets userType to the 供应商 code, matching the supplier tag set
        // true in initEventAndData; with no match userType stays unchanged.
        if (bean != null) {
            typeBeens = JsonUtil.jsonToList(bean, UsesTypeBean.class);
            if (typeBeens != null) {
                for (int i = 0; i < typeBeens.size(); i++) {
                    if ("供应商".equals(typeBeens.get(i).name)) {
                        userType = typeBeens.get(i).code;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
        // The button stays disabled during the countdown and shows each tick's value followed by
        // s后再获取.
        tvCode1.setEnabled(false);
        tvCode1.setText(millisUntilFinished + "s后再获取");
    }

    @Override
    public void onTimeFinish() {
        // Re-enables the button once the countdown ends so a new code can be requested.
        tvCode1.setText("再次获取验证码");
        tvCode1.setEnabled(true);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCountUtil != null) {
            // Stops the countdown started by the SMS request when the screen is destroyed.
            timeCountUtil.cancel();
        }
    }
}
