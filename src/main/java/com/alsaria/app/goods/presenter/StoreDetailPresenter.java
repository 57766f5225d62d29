/*
 * Loads the detail of one store by id, using a token read through the given context. The result
 * goes to the listener fixed at construction.
 */
package com.alsaria.app.goods.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.goods.bean.StoreDetailBean;
import com.alsaria.app.goods.model.IStoreModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class StoreDetailPresenter {

    /**
     * Package-private and set once by the constructor; every request this presenter makes reports
     * here.
     */
    IStoreModel successModel;

    public StoreDetailPresenter(IStoreModel successModel) {
        this.successModel = successModel;
    }

    public void getStoreDetailInfo(Context mContext,int id){

        // On failure super.onError shows the error; the caller gets a callback only when the store
        // detail arrives.
        HttpUtils.requestStoreDetailInfoByGet(id, GetTokenUtil.getToken(mContext), new BaseSubscriber<StoreDetailBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(StoreDetailBean entity) {
                // A null listener is allowed; the detail is then dropped without error.
                if (successModel != null){
                    successModel.onSuccess(entity);
                }
            }
        });

    }

}
