/*
 * Deletes a saved address by receiverId using the user's token, with no loading dialog. The
 * ICommonModel passed to the call gets the CommonBean on success, and the IAddressModel from the
 * constructor, if there is one, is told of a failure.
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

public class AddressDelPresenter {
    private IAddressModel iAddressModel;
    private LoadingDialog loadingDialog;

    public AddressDelPresenter(IAddressModel iAddressModel) {
        this.iAddressModel = iAddressModel;
    }

    public AddressDelPresenter() {
    }

    /**
     * Returns at once and the result arrives later through the subscriber; a null model or null
     * iAddressModel just skips that callback.
     */
    public void setAddressDel(Context mContext, long receiverId, final ICommonModel model) {
        HttpUtils.requestAddressDelByPost(GetTokenUtil.getToken(mContext), receiverId,new BaseSubscriber<CommonBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iAddressModel!=null)
                    iAddressModel.onFail();
            }
            @Override
            public void onNext(CommonBean bean) {
                if (model!=null)
                    model.onSuccess(bean);
            }
        });
    }
}
