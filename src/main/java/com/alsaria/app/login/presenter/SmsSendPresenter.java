/*
 * Requests an SMS for a phone number and forwards the parsed CommonBean to the callback passed
 * with each call. No dialog is shown.
 */
package com.alsaria.app.login.presenter;

import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class SmsSendPresenter {
    private LoadingDialog loadingDialog;
    private ICommonModel successModel;

    public void getSmsInfo(String mobilePhone, final ICommonModel successModel) {
        // mobilePhone is passed as a plain string, not as a JSON body. Errors fall to
        // BaseSubscriber's onError, which is not overridden here.
        HttpUtils.requestSmsSendByPost(mobilePhone, new BaseSubscriber<CommonBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(final CommonBean bean) {
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }
        });
    }
}
