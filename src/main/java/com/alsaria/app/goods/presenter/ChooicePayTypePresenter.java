/*
 * Fetches the payment-method choices for the signed-in user and hands them to the listener set at
 * construction. getPayTypeInfo shows a loading dialog before posting with a token read through the
 * context. The subscriber closes the dialog on error or result, and only a result is passed on.
 */
package com.alsaria.app.goods.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.goods.bean.ChooicePayTypeBean;
import com.alsaria.app.goods.model.IChooicePayTypeModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class ChooicePayTypePresenter {

    private IChooicePayTypeModel model;
    private LoadingDialog loadingDialog;

    public ChooicePayTypePresenter(IChooicePayTypeModel model) {
        this.model = model;
    }

    public ChooicePayTypePresenter() {

    }

    public void getPayTypeInfo(final Context mContext){
        loadingDialog=new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();

        HttpUtils.requestPayTypeByPost(GetTokenUtil.getToken(mContext), new BaseSubscriber<ChooicePayTypeBean>() {
            @Override
            public void onError(Throwable e) {
                // A failed request closes the dialog after super.onError runs and gives the
                // listener no callback, so the caller keeps whatever it showed before.
                super.onError(e);

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ChooicePayTypeBean entity) {

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

                // A null listener is allowed; the result is then dropped.
                if (model != null){
                    model.onSuccess(entity);
                }

            }




        });

    }
}
