/*
 * Requests the home advertisement data through HttpUtils and hands each received HomeBean to the
 * listener given at construction. A null listener drops the result.
 */
package com.alsaria.app.home.presenter;

import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.home.bean.HomeBean;
import com.alsaria.app.home.model.IHomeModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class HomePresenter {

    private LoadingDialog loadingDialog;
    IHomeModel successModel;

    public HomePresenter(IHomeModel successModel) {
        this.successModel = successModel;
    }

    public void getHomeInfo() {
        HttpUtils.requestHomeAdByGet(new BaseSubscriber<HomeBean>() {

            @Override
            public void onError(Throwable e) {
                // Errors go only to BaseSubscriber's own handling; the listener hears nothing on
                // failure.
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(HomeBean response) {
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }
        });
    }
}
