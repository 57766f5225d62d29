/*
 * Fetches one page of orders with a POST request, filtered by a status string and a message text.
 * It passes the resulting OrderBean, or a failure, to the IOrderModel set in the constructor. The
 * page size is always Constants.pageSize, and the caller supplies the page number. The two methods
 * differ only in whether BaseSubscriber's own onError runs before onFail.
 */
package com.alsaria.app.shopcart.presenter;

import android.content.Context;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.my.order.bean.OrderBean;
import com.alsaria.app.my.order.model.IOrderModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class ShopOrderPresenter
{
    private IOrderModel iOrderModel;
    private LoadingDialog loadingDialog;

    public ShopOrderPresenter(IOrderModel iOrderModel)
    {
        this.iOrderModel = iOrderModel;
    }

    /**
     * status takes the strings the order screen uses, with an empty string for its unfiltered tab;
     * message is forwarded unchanged.
     */
    public void getOrderInfo(Context mContext, int pageNum, String status, String message)
    {
        HttpUtils.requestShopOrderInfoByPost(GetTokenUtil.getToken(mContext), pageNum, Constants.pageSize, status,message, new BaseSubscriber<OrderBean>()
        { @Override
         public void onCompleted()
          {

           }
           @Override
            public void onError(Throwable e)
            {
                // The base handler runs first, then the listener's onFail.
                super.onError(e);
                if (iOrderModel != null){
                    iOrderModel.onFail();
                }
            }

            @Override
            public void onNext(OrderBean orderBean)
            {
                if (iOrderModel != null)
                {
                    iOrderModel.onSuccess(orderBean);
                }
            }

        });
    }

    public void getOrderInfoNoError(Context mContext, int pageNum, String status, String message)
    {

        HttpUtils.requestShopOrderInfoByPost(GetTokenUtil.getToken(mContext), pageNum, Constants.pageSize, status,message, new BaseSubscriber<OrderBean>() {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {
                // super.onError is skipped, so only the listener learns of the failure.
                if (iOrderModel != null){
                    iOrderModel.onFail();
                }
            }

            @Override
            public void onNext(OrderBean orderBean)
            {
                if (iOrderModel != null)
                {
                    iOrderModel.onSuccess(orderBean);
                }
            }

        });
    }
}
