/*
 * Fetches one page of today's special products and passes it to the listener given at
 * construction. The request carries the caller's page number and Constants.pageSize. Both the
 * parsed bean and the error case go through the same onSuccess, so listeners must handle null
 * before reading fields. Completion adds nothing, and a null listener drops every outcome.
 */
package com.alsaria.app.home.presenter;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.home.bean.ProductTodayBean;
import com.alsaria.app.home.model.IHProductTodayModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

/**
 * 今日特价
 */
public class HProductTodayPresenter {

    IHProductTodayModel successModel;

    public HProductTodayPresenter(IHProductTodayModel successModel) {
        this.successModel = successModel;
    }

    public void getProductTodayInfo(int pageNo) {
        HttpUtils.requestProductTodayInfoByGet(pageNo, Constants.pageSize, new BaseSubscriber<ProductTodayBean>() {

            // An error reaches the listener as a null bean, so it can stop its spinners.
            @Override
            public void onError(Throwable e) {
                if (successModel != null) {
                    successModel.onSuccess(null);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ProductTodayBean response) {
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }
        });
    }
}
