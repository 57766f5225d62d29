/*
 * Fetches one order's details for the view passed to the constructor. getOrderDetailInfo sends the
 * stored token and the order id through HttpUtils. The subscriber forwards a reply to onSuccess or
 * an error to onFail, and does nothing on completion.
 */
package com.alsaria.app.my.order.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.my.order.bean.OrderDetailBean;
import com.alsaria.app.my.order.model.IOrderDetailModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class OrderDetailPresenter {
    private IOrderDetailModel iOrderDetailModel;
    private LoadingDialog loadingDialog;


    public OrderDetailPresenter(IOrderDetailModel iOrderDetailModel) {
        this.iOrderDetailModel = iOrderDetailModel;
    }

    public void getOrderDetailInfo(Context mContext, long id) {

        // The token is looked up from the context when this method runs, so each request carries
        // whatever token is stored at that moment.
        HttpUtils.requestOrderDetailInfoByPost(GetTokenUtil.getToken(mContext), id, new BaseSubscriber<OrderDetailBean>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so BaseSubscriber's own error handling happens before
                // the view hears of the failure.
                super.onError(e);
                if (iOrderDetailModel != null) {
                    iOrderDetailModel.onFail();
                }
            }

            @Override
            public void onNext(OrderDetailBean bean) {
                // The bean is passed on without checks; the view must handle a null result or a
                // failing code itself.
                if (iOrderDetailModel != null) {
                    iOrderDetailModel.onSuccess(bean);
                }
            }
        });
    }


}
