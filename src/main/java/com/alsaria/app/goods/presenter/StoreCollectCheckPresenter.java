/*
 * Asks the server about the collected state of the store with the given id. The answer goes to a
 * listener passed on each call, with a token read through the context.
 */
package com.alsaria.app.goods.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.goods.bean.CheckStoreCollectBean;
import com.alsaria.app.goods.model.ICheckStoreCollectBeanModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class StoreCollectCheckPresenter {


    /*店铺是否收藏判断*/
    public void setCheckStoreCollect(Context mContext , int id, final ICheckStoreCollectBeanModel model) {

        HttpUtils.requestStoreCollectCheckByGet(id, GetTokenUtil.getToken(mContext), new BaseSubscriber<CheckStoreCollectBean>() {
            // Failures end here: super.onError is not called and the listener gets no callback, so
            // the caller's shown state stays unchanged.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CheckStoreCollectBean entity) {
                if (model != null) {
                    model.onSuccess(entity);
                }
            }
        });

    }

}
