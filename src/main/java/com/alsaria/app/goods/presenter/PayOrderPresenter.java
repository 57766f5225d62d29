/*
 * Submits a payment request with a chosen payType and an sns string, and reports the PayOrderBean
 * to a listener passed on each call. Before posting, the sns value is printed to standard output.
 * The request carries a token read through the given context.
 */
package com.alsaria.app.goods.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.goods.bean.PayOrderBean;
import com.alsaria.app.goods.model.IPayOrderModel;
import com.alsaria.app.goods.model.ISureOrderNowBuyModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class PayOrderPresenter {

    private ISureOrderNowBuyModel model;
    private LoadingDialog loadingDialog;

    public PayOrderPresenter(ISureOrderNowBuyModel model) {
        this.model = model;
    }

    public PayOrderPresenter() {

    }


    /*该方法是去支付的接口*/
    public void getPayOrderInfo(final Context mContext,String payType,String sns,final IPayOrderModel model){
        System.out.println("参数------sns="+ sns);


        HttpUtils.requestPayOrderByPost(GetTokenUtil.getToken(mContext),payType,sns, new BaseSubscriber<PayOrderBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PayOrderBean entity) {

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

                // model here is the method parameter, which shadows the field set by the
                // constructor. The IPayOrderModel passed to this method, not the constructor's
                // listener, receives the result.
                if (model != null){
                    model.onSuccess(entity);
                }

            }




        });

    }

}
