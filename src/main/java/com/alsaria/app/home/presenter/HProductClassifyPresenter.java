/*
 * Fetches the product classification data through HttpUtils and passes each parsed bean to the
 * listener given at construction. A null listener means results are dropped. Error and completion
 * callbacks are empty, so on a failed request the listener is never called and cannot tell failure
 * from a request still pending.
 */
package com.alsaria.app.home.presenter;

import com.alsaria.app.home.bean.HomeProductClassifyBean;
import com.alsaria.app.home.model.IHProductClassifyModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class HProductClassifyPresenter {

    IHProductClassifyModel successModel;

    public HProductClassifyPresenter(IHProductClassifyModel successModel) {
        this.successModel = successModel;
    }

    public void getProductClassifyInfo() {
        HttpUtils.requestHomeProductClassifyInfoByGet(new BaseSubscriber<HomeProductClassifyBean>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(HomeProductClassifyBean response) {
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }
        });
    }
}
