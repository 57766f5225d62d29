/*
 * A settings screen that shows the app version and handles taps on its entries. Butter Knife sends
 * each tap to onViewClicked, which switches on the view id. Depending on the id it opens another
 * screen through Intentmanager, clears cached data after a confirmation dialog, or logs out.
 * Changing the password and logging out both require a login. A logout the server confirms removes
 * the token, posts a LogoutEventBean, returns to the main screen with position 0 and finishes this
 * activity. logoutPresenter is created in initEventAndData, so that call has to run before any
 * logout tap.
 */
package com.alsaria.app.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsaria.app.R;
import com.alsaria.app.base.view.BaseTitleActivity;
import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.Constants;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.ClearCacheDialog;
import com.alsaria.app.dialog.SureConfirmDialog;
import com.alsaria.app.eventbus.EventBusUtils;
import com.alsaria.app.eventbus.login.LogoutEventBean;
import com.alsaria.app.intentmanager.Intentmanager;
import com.alsaria.app.my.presenter.LogoutPresenter;
import com.alsaria.app.util.APKVersionCodeUtils;
import com.alsaria.app.util.CacheUtil;
import com.alsaria.app.util.ImageCatchUtil;
import com.alsaria.app.util.ToastUtil;

public class SettingActivity extends BaseTitleActivity {
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.tv_yonghuxieyi)
    TextView tvYonghuxieyi;
    @BindView(R.id.tv_lianxikefu)
    TextView tvLianxikefu;
    @BindView(R.id.tv_qingchuhuancun)
    TextView tvQingchuhuancun;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private LogoutPresenter logoutPresenter;
    /**
     * Stored in fields so that the OK listeners, which are anonymous classes, can dismiss the same
     * dialog they belong to. Each tap replaces the stored dialog.
     */
    private ClearCacheDialog cacheDialog;
    private SureConfirmDialog confirmDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initEventAndData() {
        setTitle("设置");
        logoutPresenter = new LogoutPresenter();
        // The version name gets a "V" prefix, so a version name of 1.2.0 is shown as "V1.2.0".
        tvVersion.setText("V" + APKVersionCodeUtils.getVerName(SettingActivity.this));
    }
    @Override
    protected boolean toggleOverridePendingTransition(){
        return false ;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode(){
        return null ;
    }

    /**
     * Nothing is created here. The only presenter, logoutPresenter, is created in
     * initEventAndData.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * A bound view whose id matches no case below does nothing on click.
     */
    @OnClick({R.id.tv_change_password, R.id.tv_yonghuxieyi, R.id.tv_about, R.id.tv_lianxikefu,
            R.id.tv_qingchuhuancun, R.id.tv_logout, 2131689737})
    public void onViewClicked(View view) {
        // A single empty Intent is shared by whichever navigation branch runs. The logout success
        // path builds its own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_change_password:
                // Opening the change-password screen needs a login. Without one, only a toast
                // appears.
                if (GetTokenUtil.isNotLogin(SettingActivity.this)) {
                    ToastUtil.shortShow(SettingActivity.this, "当前为未登录状态");
                } else {
                    Intentmanager.setChangePasswordActivity(SettingActivity.this, intent);
                }
                break;
            case R.id.tv_yonghuxieyi:
                Intentmanager.userAgreementActivity(SettingActivity.this, intent);
                break;
            case R.id.tv_about:
                Intentmanager.aboutUsActivity(SettingActivity.this, intent);
                break;
            case R.id.tv_lianxikefu:
                Intentmanager.setCallPhoneActivity(SettingActivity.this, intent);
                break;
            case R.id.tv_qingchuhuancun:
                cacheDialog = new ClearCacheDialog(SettingActivity.this);
                cacheDialog.setCancel();
                cacheDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before clearing starts. The success toast appears only
                        // if both clears finish without throwing; otherwise a failure toast shows.
                        cacheDialog.dismiss();
                        try {
                            CacheUtil.clearAllCache(SettingActivity.this);//清理程序缓存
                            ImageCatchUtil.getInstance().clearImageDiskCache();//清理图片缓存
                            ToastUtil.shortShow(SettingActivity.this, "清除成功!");
                        } catch (Exception e) {
                            ToastUtil.shortShow(SettingActivity.this, "清除失败");
                        }
                    }
                });
                cacheDialog.show();
                break;
            case R.id.tv_logout:
                if (GetTokenUtil.isNotLogin(SettingActivity.this)) {
                    ToastUtil.shortShow(SettingActivity.this, "当前为未登录状态");
                } else {
                    // A new confirmation dialog is created on every tap, and the only thing that
                    // starts the logout request is its OK button.
                    confirmDialog = new SureConfirmDialog(SettingActivity.this, "  确定退出登录？  ");
                    confirmDialog.setCancel();
                    confirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            logoutPresenter.setLogout(SettingActivity.this, new ICommonModel() {
                                @Override
                                public void onSuccess(CommonBean bean) {
                                    // Logout completes only for a non-null response whose code
                                    // equals WEB_RESP_CODE_SUCCESS. Any other response leaves the
                                    // token in place and shows nothing.
                                    if (bean != null) {
                                        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                            GetTokenUtil.isRemoveToken(SettingActivity.this);
                                            EventBusUtils.post(new LogoutEventBean());
                                            ToastUtil.shortShow(SettingActivity.this, "退出成功");
                                            // This Intent shadows the outer one. It carries
                                            // position 0 to the main screen.
                                            Intent intent = new Intent();
                                            intent.putExtra("position", 0);
                                            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above
                                            // an existing main activity in the task, instead of
                                            // stacking a new one on top.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            Intentmanager.mainActivity(SettingActivity.this, intent);//直接启动首页
                                            // Closes the settings screen once the main screen has
                                            // been started.
                                            finish();
                                        }
                                    }
                                }
                            });
                        }
                    });
                    confirmDialog.show();
                }
                break;
        }
    }
}
