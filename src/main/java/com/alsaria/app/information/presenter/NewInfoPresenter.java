/*
 * Requests one page of new info through HttpUtils and passes the NewInfoBean or a failure to the
 * INewInfoModel given at construction, the same way HistoryInfoPresenter does but through
 * requestNewInfoByGet.
 */
package com.alsaria.app.information.presenter;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.information.bean.NewInfoBean;
import com.alsaria.app.information.model.INewInfoModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class NewInfoPresenter {

    INewInfoModel successModel;

    private LoadingDialog loadingDialog;

    public NewInfoPresenter(INewInfoModel view) {
        this.successModel = view;
    }

    /**
     * Page size is fixed by Constants.pageSize, and searchKay is forwarded unchanged.
     */
    public void getHomeInfo(int pageNo,String searchKay){
        HttpUtils.requestNewInfoByGet(pageNo, Constants.pageSize,searchKay, new BaseSubscriber<NewInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A null view is skipped, and BaseSubscriber's onError still runs afterwards.
                if (successModel != null) successModel.onFail();
                super.onError(e);
            }

            @Override
            public void onNext(NewInfoBean newInfoBean) {
                if (successModel != null) successModel.onSuccess(newInfoBean);
            }
        });
    }

}
