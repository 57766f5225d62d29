/*
 * Loads the child areas of a given area id and passes the AreaChildBean to the IAreaChildModel
 * from the constructor. No token is sent and no dialog is shown.
 */
package com.alsaria.app.my.presenter;

import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.my.bean.AreaChildBean;
import com.alsaria.app.my.model.IAreaChildModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class AreaChildPresenter {
    private IAreaChildModel iAreaChildModel;
    private LoadingDialog loadingDialog;

    public AreaChildPresenter(IAreaChildModel iAreaChildModel) {
        this.iAreaChildModel = iAreaChildModel;
    }

    public AreaChildPresenter() {
    }

    /**
     * pId is passed unchanged to the GET request; the call returns before the reply comes.
     */
    public void getAreaChildInfo( int pId) {
        HttpUtils.requestGetAreaChildByGet(pId, new BaseSubscriber<AreaChildBean>() {
            @Override
            public void onCompleted() {
            }
            // Errors get only BaseSubscriber's handling; iAreaChildModel is not called on this
            // path.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
            @Override
            public void onNext(AreaChildBean bean) {
                if (iAreaChildModel!=null)
                    iAreaChildModel.onSuccess(bean);
            }
        });
    }
}
