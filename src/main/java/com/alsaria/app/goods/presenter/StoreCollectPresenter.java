package com.alsaria.app.goods.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.goods.bean.CheckStoreCollectBean;
import com.alsaria.app.goods.model.ICheckStoreCollectBeanModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class StoreCollectPresenter {

    /*店铺收藏*/
    public void setStoreCollect(Context mContext , int storeId, final ICheckStoreCollectBeanModel model){

        // Collect, check and cancel all return CheckStoreCollectBean, so one listener type serves
        // all three calls. On failure super.onError shows the error; the listener is not called.
        HttpUtils.requestStoreCollectByGet(storeId, GetTokenUtil.getToken(mContext), new BaseSubscriber<CheckStoreCollectBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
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



    /*取消店铺收藏*/
    public void setCancelStoreCollect(Context mContext , int id, final ICheckStoreCollectBeanModel model) {

        // If cancelling fails, super.onError shows the error and the caller's shown state stays as
        // it was before the call.
        HttpUtils.requestCancelStoreCollectByGet(id, GetTokenUtil.getToken(mContext), new BaseSubscriber<CheckStoreCollectBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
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
