/*
 * Posts a password-change request built from a JSON string and shows a loading dialog until the
 * call ends. There are no constructor arguments and no callback, so the only visible effect of
 * either outcome is that the dialog closes.
 */
package com.alsaria.app.login.presenter;

import android.content.Context;

import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.login.bean.RegisterSuccessBean;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetPasswordPresenter {
    private LoadingDialog loadingDialog;

    public void setChangePasswordInfo(Context mContext, final String userInfo_) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();
        // The string is sent unchanged as a UTF-8 JSON body.
        RequestBody sysChangePasswordModel = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), userInfo_);
        HttpUtils.requestChangePasswordByPost(sysChangePasswordModel, new BaseSubscriber<RegisterSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Any error handling beyond closing the dialog is left to BaseSubscriber.
                super.onError(e);
            }

            @Override
            public void onNext(final RegisterSuccessBean bean) {
                // The parsed bean is neither inspected nor passed on here.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }
}
