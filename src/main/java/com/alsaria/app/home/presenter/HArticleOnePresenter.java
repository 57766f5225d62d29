/*
 * Fetches the newest article and passes either the result or a failure to the callback given with
 * each call; the presenter itself keeps no state.
 */
package com.alsaria.app.home.presenter;

import com.alsaria.app.information.bean.NewInfoBean;
import com.alsaria.app.information.model.INewInfoModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

/**
 * 首页新闻: loads the newest article for the home news line.
 */
public class HArticleOnePresenter {

    public void getArticleOneInfo(final INewInfoModel successModel) {
        HttpUtils.requestArticleOneByGet(new BaseSubscriber<NewInfoBean>() {
            @Override
            public void onError(Throwable e) {
                // A failure only calls onFail; the throwable is not passed on.
                if (successModel != null) {
                    successModel.onFail();
                }
            }

            // Empty override, so completion does nothing.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(NewInfoBean response) {
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }
        });
    }
}
