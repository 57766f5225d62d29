/*
 * Posts a registration request built from a JSON string and hands the parsed RegisterSuccessBean
 * to the callback from the constructor. A loading dialog is shown for the duration of the call.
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

public class RegisterPresenter {
    private LoadingDialog loadingDialog;
    private IRegisterSuccessModel successModel;


    public RegisterPresenter(IRegisterSuccessModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Only the register endpoint is called. registUserDto_ must be the serialized request JSON.
     */
    public void getUpLoadImgInfo(Context mContext, final String registUserDto_) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在注册");
        loadingDialog.showDialog();
        RequestBody registUserDto = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), registUserDto_);
        HttpUtils.requestRegisterByPost(registUserDto, new BaseSubscriber<RegisterSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The dialog also closes on failure, but errors are not forwarded to successModel.
                super.onError(e);
            }

            @Override
            public void onNext(final RegisterSuccessBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // The response is delivered whatever its success flag says; checking code or
                // success is left to the model.
                if (successModel != null) {
                    successModel.onRegisterSuccess(bean);
                }
            }
        });
    }

}
