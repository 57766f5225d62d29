/*
 * Sends account-password and phone logins as JSON POSTs through HttpUtils. Each request shows a
 * loading dialog that closes on either a response or an error. Results go to an
 * IRegisterSuccessModel: the constructor's model for the two-argument methods, or a model supplied
 * per call in the three-argument overload. All three methods share the single loadingDialog field.
 */
package com.alsaria.app.login.presenter;

import android.content.Context;

import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.login.bean.RegisterSuccessBean;
import com.alsaria.app.login.model.IRegisterSuccessModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter {
    /**
     * Every request replaces this field. Callbacks read it when they fire, so with overlapping
     * requests they close the most recently opened dialog.
     */
    private LoadingDialog loadingDialog;
    private IRegisterSuccessModel successModel;

    public LoginPresenter(IRegisterSuccessModel successModel) {
        this.successModel = successModel;
    }

    public void getLoginInfo(Context mContext, final String userInfo_) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        // OkHttp encodes the string as UTF-8, as the media type states. The text is not validated
        // or reformatted here.
        RequestBody sysLoginModel = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), userInfo_);
        HttpUtils.requestLoginByPost(sysLoginModel, new BaseSubscriber<RegisterSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Errors skip the model entirely: only the dialog is closed, and then the base
                // subscriber handles the throwable.
                super.onError(e);
            }

            @Override
            public void onNext(final RegisterSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    // A null model is tolerated: the dialog still closes and the response is
                    // dropped.
                    successModel.onRegisterSuccess(bean);
                }
            }
        });
    }

    /**
     * Same flow as the two-argument version, but the result goes to successModel_ rather than the
     * constructor's model, which may then be null.
     */
    public void getLoginInfo(Context mContext, final String userInfo_, final IRegisterSuccessModel successModel_) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        RequestBody sysLoginModel = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), userInfo_);
        HttpUtils.requestLoginByPost(sysLoginModel, new BaseSubscriber<RegisterSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(final RegisterSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel_ != null) {
                    successModel_.onRegisterSuccess(bean);
                }
            }
        });
    }


    /**
     * Differs from the two-argument getLoginInfo only in calling the phone-login endpoint. The
     * body is still the raw JSON string.
     */
    public void getPhoneLoginInfo(Context mContext, final String userInfo_) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        RequestBody sysLoginModel = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), userInfo_);
        HttpUtils.requestLoginPhoneByPost(sysLoginModel, new BaseSubscriber<RegisterSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

            @Override
            public void onNext(final RegisterSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onRegisterSuccess(bean);
                }
            }
        });
    }
}
