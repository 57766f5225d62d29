/*
 * Loads the top-level area list, with no token or arguments and no dialog, and hands the
 * AreaTopBean to the IAreaTopModel from the constructor.
 */
package com.alsaria.app.my.presenter;

import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.my.bean.AreaTopBean;
import com.alsaria.app.my.model.IAreaTopModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class AreaTopPresenter {
    private IAreaTopModel iAreaTopModel;
    private LoadingDialog loadingDialog;

    public AreaTopPresenter(IAreaTopModel iAreaTopModel) {
        this.iAreaTopModel = iAreaTopModel;
    }

    public AreaTopPresenter() {
    }

    public void getAreaTopInfo( ) {
        HttpUtils.requestGetAreaTopByPost( new BaseSubscriber<AreaTopBean>() {
            @Override
            public void onCompleted() {
            }
            // Errors get only BaseSubscriber's handling; the model is called only on success.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
            @Override
            public void onNext(AreaTopBean bean) {
                // With the no-argument constructor iAreaTopModel is null, so the response is
                // dropped.
                if (iAreaTopModel!=null)
                    iAreaTopModel.onSuccess(bean);
            }
        });
    }
}
