/*
 * Runs a paged keyword product search and reports the outcome to the listener given at
 * construction. Each call sends keyword, page number and Constants.pageSize through HttpUtils.
 */
package com.alsaria.app.home.presenter;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.home.bean.HomeProductSearchBean;
import com.alsaria.app.home.model.IHProductSearchModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class HProductSearchPresenter {

    IHProductSearchModel successModel;

    public HProductSearchPresenter(IHProductSearchModel successModel) {
        this.successModel = successModel;
    }

    public void getProductSearchInfo(String keyword,int pageNo) {
        HttpUtils.requestHomeProductSearchInfoByGet(keyword,pageNo, Constants.pageSize, new BaseSubscriber<HomeProductSearchBean>() {

            @Override
            public void onError(Throwable e) {
                // Errors go to a separate onFail rather than a null bean, which lets
                // HomeSearchActivity step back its page counter without inspecting a result.
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(HomeProductSearchBean response) {
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }
        });
    }
}
