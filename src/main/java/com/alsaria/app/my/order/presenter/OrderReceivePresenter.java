/*
 * Sends the order-receive request. setOrderReceive posts the stored token and the given orderSn
 * through HttpUtils and passes the CommonBean reply to ICommonModel.onSuccess.
 */
package com.alsaria.app.my.order.presenter;

import android.content.Context;

import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

/***
 *  确认收货
 */
public class OrderReceivePresenter {
    private ICommonModel iCommonModel;
    private LoadingDialog loadingDialog;

    public OrderReceivePresenter(ICommonModel iCommonModel) {
        this.iCommonModel = iCommonModel;
    }

    public void setOrderReceive(Context mContext,String orderSn) {
        // Only a reply reaches the view; errors go to BaseSubscriber's own handling alone.
        HttpUtils.requestOrderReceiveByPost(GetTokenUtil.getToken(mContext), orderSn, new BaseSubscriber<CommonBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommonBean bean) {
                // A null model means the reply is dropped without error.
                if (iCommonModel != null) {
                    iCommonModel.onSuccess(bean);
                }
            }
        });
    }
}
