/*
 * Fetches one page of the user's saved addresses with their token, with no dialog, and reports
 * both success and failure to the IAddressModel from the constructor.
 */
package com.alsaria.app.my.presenter;

import android.content.Context;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.my.bean.AddressBean;
import com.alsaria.app.my.model.IAddressModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class AddressListPresenter {
    private IAddressModel iAddressModel;
    private LoadingDialog loadingDialog;

    public AddressListPresenter(IAddressModel iAddressModel) {
        this.iAddressModel = iAddressModel;
    }

    /**
     * pageNo is sent as given, with Constants.pageSize as the page length; this method does no
     * check on pageNo.
     */
    public void getAddressListInfo(Context mContext, int pageNo) {

        HttpUtils.requestAddressListInfoByPost(GetTokenUtil.getToken(mContext), pageNo, Constants.pageSize,new BaseSubscriber<AddressBean>() {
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
            public void onNext(AddressBean bean) {
                // If iAddressModel is null, the response is dropped without notice.
                if (iAddressModel!=null)
                    iAddressModel.onSuccess(bean);
            }
        });
    }
}
