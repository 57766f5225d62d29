/*
 * Uploads one image file with the stored token while a loading dialog shows, then passes the
 * parsed UploadImageBean to the model given at construction. The dialog closes on both success and
 * error, but only success reaches the model.
 */
package com.alsaria.app.common.presenter;

import android.content.Context;

import com.alsaria.app.common.bean.UploadImageBean;
import com.alsaria.app.common.model.IUploadImageModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 上传图片
 */
public class UploadImagePresenter {
    private LoadingDialog loadingDialog;
    private IUploadImageModel uploadImageModel;

    public UploadImagePresenter(IUploadImageModel uploadImageModel) {
        this.uploadImageModel = uploadImageModel;
    }

    /**
     * Sends the file as the multipart part "file"; the answer goes to the constructor's callback.
     */
    public void getUploadImageInfo(Context mContext, File file) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在上传");
        loadingDialog.showDialog();
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        HttpUtils.requestUploadImageInfoByPost(GetTokenUtil.getToken(mContext), body, new BaseSubscriber<UploadImageBean>() {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // After the dialog closes, the error goes on to BaseSubscriber; the model is not
                // told.
                super.onError(e);
            }

            @Override
            public void onNext(UploadImageBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (uploadImageModel != null) {
                    uploadImageModel.onSuccess(bean);
                }
            }
        });
    }
}
