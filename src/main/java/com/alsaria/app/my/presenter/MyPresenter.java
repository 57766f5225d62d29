/*
 * Requests the logged-in user's profile and hands the outcome to the IMyModel given at
 * construction. getUserInfo does nothing when GetTokenUtil reports no login. Otherwise it posts
 * the token through HttpUtils, and the subscriber forwards a received MyInfoBean to onSuccess, or
 * passes an error to NoLogoutExceptionUtil.onMyError and then calls onFail.
 */
package com.alsaria.app.my.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.my.bean.MyInfoBean;
import com.alsaria.app.my.model.IMyModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.exception.NoLogoutExceptionUtil;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class MyPresenter {


    private LoadingDialog loadingDialog;
    private IMyModel iMyModel;

    public MyPresenter(IMyModel iMyModel) {
        this.iMyModel = iMyModel;
    }


    public void getUserInfo(final Context mContext) {
        //没有登录不执行以下逻辑
        if (GetTokenUtil.isNotLogin(mContext)) {
            return;
        }
        HttpUtils.requestMyInfoByPost(GetTokenUtil.getToken(mContext), new BaseSubscriber<MyInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NoLogoutExceptionUtil.onMyError(e);
                // With a null model the error above is still handled; only the callback is
                // skipped.
                if (iMyModel != null) {
                    iMyModel.onFail();
                }
            }

            @Override
            public void onNext(MyInfoBean bean) {
                if (iMyModel != null) {
                    iMyModel.onSuccess(bean);
                }
            }
        });
    }


}
