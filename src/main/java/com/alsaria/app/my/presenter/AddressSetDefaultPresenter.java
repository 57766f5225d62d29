/*
 * Marks one saved address as the default, sending the token, the user id and receiverId, with a
 * loading dialog shown until the reply. Success goes to the ICommonModel passed to the call and
 * failure to the IAddressModel from the constructor, and both paths dismiss the dialog first.
 */
package com.alsaria.app.my.presenter;

import android.content.Context;

import com.alsaria.app.common.bean.CommonBean;
import com.alsaria.app.common.model.ICommonModel;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.my.model.IAddressModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class AddressSetDefaultPresenter {
    private IAddressModel iAddressModel;
    private LoadingDialog loadingDialog;

    public AddressSetDefaultPresenter(IAddressModel iAddressModel) {
        this.iAddressModel = iAddressModel;
    }

    public AddressSetDefaultPresenter() {
    }

    /**
     * Each call overwrites loadingDialog, and the callbacks dismiss whatever dialog the field
     * holds when the reply arrives.
     */
    public void setAddressSetDefault(Context mContext, long receiverId,final ICommonModel model) {
        System.out.println("参数------receiverId="+receiverId);
        loadingDialog=new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在设置");
        loadingDialog.showDialog();
        // Besides the token, this request also carries the user id that GetTokenUtil reads from
        // the context.
        HttpUtils.requestAddressSetDefaultByPost(GetTokenUtil.getToken(mContext), GetTokenUtil.getUserId(mContext),receiverId, new BaseSubscriber<CommonBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog!=null)
                    loadingDialog.dismissDialog();
                if (iAddressModel!=null)
                    iAddressModel.onFail();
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
