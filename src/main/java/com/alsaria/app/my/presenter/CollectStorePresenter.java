/*
 * Loads the user's collected stores with their token while a loading dialog shows, then reports to
 * the ICollectStoreModel from the constructor. It calls onSuccess with the CollectStoreBean, or
 * onFail after an error, and dismisses the dialog first in both cases.
 */
package com.alsaria.app.my.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.my.bean.CollectStoreBean;
import com.alsaria.app.my.model.ICollectStoreModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class CollectStorePresenter {
    /**
     * Single listener for both outcomes; when it is null, results are dropped.
     */
    private ICollectStoreModel model;
    private LoadingDialog loadingDialog;

    public CollectStorePresenter(ICollectStoreModel model) {
        this.model = model;
    }

    public void getCollectStoreInfo(Context mContext) {
        // Each call puts a fresh dialog in the shared field, and the callbacks dismiss whichever
        // dialog the field holds when the reply arrives.
        loadingDialog=new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();
        HttpUtils.requestCollectStoreByPost(GetTokenUtil.getToken(mContext),new BaseSubscriber<CollectStoreBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog!=null)
                    loadingDialog.dismissDialog();
                if (model!=null)
                    model.onFail();
            }
            @Override
            public void onNext(CollectStoreBean bean) {
                if (loadingDialog!=null)
                    loadingDialog.dismissDialog();
                if (model!=null)
                    model.onSuccess(bean);
            }
        });
    }
}
