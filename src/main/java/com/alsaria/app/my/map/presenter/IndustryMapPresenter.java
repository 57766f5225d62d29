/*
 * Runs the industry map search: getIndustryMapInfo shows a loading dialog, sends the token and
 * keywords through HttpUtils, and passes the parsed IndustryMapBean to the IIndustryMapModel given
 * to the constructor. The dialog is hidden on either onNext or onError, so each request ends with
 * it dismissed.
 */
package com.alsaria.app.my.map.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.my.map.bean.IndustryMapBean;
import com.alsaria.app.my.map.model.IIndustryMapModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class IndustryMapPresenter {
    private LoadingDialog loadingDialog;
    private IIndustryMapModel iIndustryMapModel;

    public IndustryMapPresenter(IIndustryMapModel iIndustryMapModel) {
        this.iIndustryMapModel = iIndustryMapModel;
    }

    public void getIndustryMapInfo(Context mContext, String keywords) {
        // The dialog is built once, from the first context passed in, and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("正在加载");
        // Skips showing it again while an earlier request still has the dialog up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }

        HttpUtils.requestIndustryMapInfoByPost(GetTokenUtil.getToken(mContext),keywords, new BaseSubscriber<IndustryMapBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                //隐藏加载框
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();

                super.onError(e);
            }

            @Override
            public void onNext(IndustryMapBean bean) {
                //隐藏加载框
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();


                if (iIndustryMapModel != null) {
                    iIndustryMapModel.onSuccess(bean);
                }
            }
        });

    }
}
