/*
 * Fetches the delivery-method choices for the signed-in user and hands them to a listener.
 * getExpressageInfo opens a loading dialog, then posts the request with a token read through the
 * given context. The subscriber closes that dialog on either an error or a result, and only a
 * result reaches the listener. The dialog is held in a field so the anonymous subscriber can reach
 * it.
 */
package com.alsaria.app.goods.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.goods.bean.ChooiceExpressageTypeBean;
import com.alsaria.app.goods.model.IChooiceExpressageTypeModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

/*该类是选择快递方式*/
public class ChooiceExpressageTypePresenter {

    private IChooiceExpressageTypeModel model;
    private LoadingDialog loadingDialog;

    public ChooiceExpressageTypePresenter(IChooiceExpressageTypeModel model) {
        this.model = model;
    }

    /**
     * With this constructor no listener is set, so a fetched result only closes the dialog.
     */
    public ChooiceExpressageTypePresenter() {

    }

    public void getExpressageInfo(final Context mContext){
        loadingDialog=new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();


        HttpUtils.requestExpressageTypeByPost(GetTokenUtil.getToken(mContext), new BaseSubscriber<ChooiceExpressageTypeBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ChooiceExpressageTypeBean entity) {

                // The dialog is dismissed before the listener runs, so it is already closed even
                // if onSuccess throws.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

                if (model != null){
                    model.onSuccess(entity);
                }

            }




        });

    }

}
