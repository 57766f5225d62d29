/*
 * Issues cart deletion requests, either for one item named by a string id or for the whole cart,
 * each authorised with the token from the Context. Responses arrive as a CommonBean for an
 * optional ICommonModel. Failures go only to BaseSubscriber's default onError, so the listener
 * gets no callback when a request fails.
 */
package com.alsaria.app.shopcart.presenter;

import android.content.Context;

import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class ShopCartDelPresenter
{
    /**
     * 删除一个商品
     * @param mContext
     * @param cartItemId
     * @param model
     */
    public void setDelShopCart(Context mContext, String cartItemId, ICommonModel model){
        // Prints the id to standard output before the request is sent.
        System.out.println("参数---cartItemId=" + cartItemId);

        // cartItemId is passed as a String here, whereas the quantity update takes it as a long.
        HttpUtils.requestDelShopCartByGet(cartItemId, GetTokenUtil.getToken(mContext), new BaseSubscriber<CommonBean>() {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {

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

    /**
     * 删除所有商品
     * @param mContext
     * @param model
     */
    public void setDelAllShopCart(Context mContext,  ICommonModel model){
        // No item id is sent; the request is identified only by the token.
        HttpUtils.requestDelAllShopCartByGet(GetTokenUtil.getToken(mContext), new BaseSubscriber<CommonBean>() {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {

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
