/*
 * Fetches one page of the order list. getOrderInfo posts the token, page number,
 * Constants.pageSize, status filter and keyword through HttpUtils. The subscriber hands each reply
 * to IOrderModel.onSuccess and each error to onFail, so the caller keeps all paging state.
 */
package com.alsaria.app.my.order.presenter;

import android.content.Context;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.my.order.bean.OrderBean;
import com.alsaria.app.my.order.model.IOrderModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class OrderPresenter {
    private IOrderModel iOrderModel;
    private LoadingDialog loadingDialog;


    public OrderPresenter(IOrderModel iOrderModel) {
        this.iOrderModel = iOrderModel;
    }

    public void getOrderInfo(Context mContext, int pageNo, String status, String key) {

        // Page size comes from Constants.pageSize, so callers choose only the page number;
        // MyOrderFragment starts it at 1.
        HttpUtils.requestOrderInfoByPost(GetTokenUtil.getToken(mContext), pageNo, Constants.pageSize,status,key, new BaseSubscriber<OrderBean>() {



            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors reach onFail after BaseSubscriber's handling, which lets MyOrderFragment
                // take back a load-more page.
                super.onError(e);
                if (iOrderModel != null) {
                    iOrderModel.onFail();
                }
            }

            @Override
            public void onNext(OrderBean bean) {
                // The raw bean goes to the view, which checks result and the success code itself.
                if (iOrderModel != null) {
                    iOrderModel.onSuccess(bean);
                }
            }
        });
    }


}
