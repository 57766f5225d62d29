/*
 * Asks the server to end the session for the stored token and shows a loading dialog meanwhile. On
 * success the CommonBean goes to the given ICommonModel.
 */
package com.alsaria.app.my.presenter;

import android.content.Context;

import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

/**
 * 退出登录Presenter
 */

public class LogoutPresenter {
    private LoadingDialog loadingDialog;

    /**
     * Only the server request is made here; nothing in this method clears the token that
     * GetTokenUtil returns.
     */
    public void setLogout(Context mContext, final ICommonModel iCommonModel) {
        loadingDialog=new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在退出");
        loadingDialog.showDialog();
        HttpUtils.requestLogoutByPost(GetTokenUtil.getToken(mContext), new BaseSubscriber<CommonBean>() {
            @Override
            public void onCompleted() {
            }
            // On error only the dialog is dismissed; iCommonModel is not called.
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
                if (iCommonModel!=null)
                    iCommonModel.onSuccess(bean);
            }
        });
    }
}
