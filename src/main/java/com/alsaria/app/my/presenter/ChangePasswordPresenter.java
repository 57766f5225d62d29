/*
 * Sends a password change as a raw JSON body with the user's token and shows a loading dialog
 * until the server replies. On success the CommonBean goes to the ICommonModel passed to the call.
 */
package com.alsaria.app.my.presenter;

import android.content.Context;

import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePasswordPresenter {
    private LoadingDialog loadingDialog;

    public void setChangePassword(Context mContext, String info, final ICommonModel model) {
        // info must already be a JSON string; it is sent as is as the request body, with a UTF-8
        // JSON content type, so its fields come entirely from the caller.
        RequestBody sysChangePasswordModel = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        loadingDialog=new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在修改");
        loadingDialog.showDialog();
        HttpUtils.requestChangePasswordByPost(GetTokenUtil.getToken(mContext),sysChangePasswordModel,new BaseSubscriber<CommonBean>() {
            @Override
            public void onCompleted() {
            }
            // On failure only the dialog is dismissed; the caller's model gets no callback.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog!=null)
                    loadingDialog.dismissDialog();
            }
            @Override
            public void onNext(CommonBean bean) {
                if (loadingDialog!=null)
                    loadingDialog.dismissDialog();
                if (model!=null)
                    model.onSuccess(bean);
            }
        });
    }
}
