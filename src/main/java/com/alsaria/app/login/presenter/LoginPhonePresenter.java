/*
 * Sends a phone-login request built from a JSON string, shows a loading dialog while it runs, and
 * passes the parsed response to the callback given at construction. HttpUtils makes the HTTP call;
 * this class only manages the dialog and delivers the result.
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

public class LoginPhonePresenter {
    private LoadingDialog loadingDialog;
    private IRegisterSuccessModel successModel;

    public LoginPhonePresenter(IRegisterSuccessModel successModel) {
        this.successModel = successModel;
    }

    /**
     * userInfo_ is sent verbatim as the request body, so it must already be serialized JSON. Each
     * call creates a new dialog and replaces the field.
     */
    public void getLoginInfo(Context mContext, final String userInfo_) {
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
                // The dialog is closed before the error is delegated, so it never stays open after
                // a failure. The callback is not told about errors.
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
