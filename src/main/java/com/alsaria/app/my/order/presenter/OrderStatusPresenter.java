/*
 * Fetches order status information as a plain String. getOrderStatusInfo posts only the stored
 * token, and the subscriber passes the reply to ICommonStringModel.onSuccess without parsing it.
 */
package com.alsaria.app.my.order.presenter;

import android.content.Context;

import com.alsaria.app.common.model.ICommonStringModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class OrderStatusPresenter {
    private ICommonStringModel iCommonStringModel;
    private LoadingDialog loadingDialog;


    public OrderStatusPresenter(ICommonStringModel iCommonStringModel) {
        this.iCommonStringModel = iCommonStringModel;
    }

    public void getOrderStatusInfo(Context mContext) {

        HttpUtils.requestOrderStatusInfoByPost(GetTokenUtil.getToken(mContext), new BaseSubscriber<String>() {



            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to BaseSubscriber; ICommonStringModel receives no callback when
                // the request fails.
                super.onError(e);
            }

            @Override
            public void onNext(String bean) {
                // The String reaches the receiver unparsed; reading its contents is left entirely
                // to the receiver.
                if (iCommonStringModel != null) {
                    iCommonStringModel.onSuccess(bean);
                }
            }
        });
    }


}
