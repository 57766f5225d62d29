/*
 * Sends add-to-cart and change-quantity requests through HttpUtils and forwards the parsed
 * CommonBean to the caller's listener. Each request carries the token read from the given Context.
 * Both methods return at once, and results arrive later in the BaseSubscriber callbacks. The
 * update path also reports failures to its listener, while the add path hands errors only to the
 * base subscriber.
 */
package com.alsaria.app.shopcart.presenter;

import android.content.Context;

import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonFailModel;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class AddUpdateShopCartPresenter
{

    public void setAddShopCart(Context mContext, final int quantity, final int skuId, ICommonModel model){
        HttpUtils.requestAddShopCartByGet(quantity, skuId, GetTokenUtil.getToken(mContext), new BaseSubscriber<CommonBean>() {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {

                // Errors from the add request reach only the base subscriber, so the model gets no
                // callback at all on failure.
                super.onError(e);
            }

            @Override
            public void onNext(CommonBean bean)
            {
                // A null model is allowed; the response is then dropped.
                if (model != null){
                    model.onSuccess(bean);
                }
            }
        });
    }

    /**
     * 更新购物车数量
     * @param mContext
     * @param quantity
     * @param cartItemId
     * @param model
     */
    public void setUpdateShopCart(Context mContext, final int quantity, final long cartItemId,  ICommonFailModel model){
        HttpUtils.requestUpdateShopCartByGet(quantity,cartItemId ,GetTokenUtil.getToken(mContext), new BaseSubscriber<CommonBean>() {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {
                // The listener's onFail runs before the base subscriber's own error handling.
                if (model != null){
                    model.onFail();
                }
                super.onError(e);
            }

            @Override
            public void onNext(CommonBean bean)
            {
                if (model != null){
                    model.onSuccess(bean);
                }
            }
        });
    }


}
