/*
 * Sends add-address and update-address requests for the signed-in user and shows a loading dialog
 * until the reply arrives. Each method reads the token from the context, puts a new LoadingDialog
 * in the shared field and passes HttpUtils a BaseSubscriber. onNext dismisses the dialog and hands
 * the CommonBean to the ICommonModel passed to that call. onError dismisses it and calls onFail on
 * the IAddressModel from the constructor.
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

public class AddressAddUpdatePresenter {
    /**
     * Failure listener only; with the no-argument constructor it stays null, so failures then get
     * only BaseSubscriber's handling.
     */
    private IAddressModel iAddressModel;
    /**
     * Replaced on every call; the callbacks read this field when the reply comes, so they dismiss
     * the dialog of the most recent call.
     */
    private LoadingDialog loadingDialog;

    public AddressAddUpdatePresenter(IAddressModel iAddressModel) {
        this.iAddressModel = iAddressModel;
    }

    public AddressAddUpdatePresenter() {
    }

    /**
     * All arguments are passed on unchanged; success reaches model, failure reaches iAddressModel,
     * and either is skipped when null.
     */
    public void setAddressAdd(Context mContext, String address, int areaId, String consignee, boolean isdefault, String phone,String zipCode, final ICommonModel model) {
        System.out.println("参数------address="+address);
        System.out.println("参数------areaId="+areaId);
        System.out.println("参数------consignee="+consignee);
        System.out.println("参数------isdefault="+isdefault);
        System.out.println("参数------phone="+phone);
        loadingDialog=new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在添加");
        loadingDialog.showDialog();
        HttpUtils.requestAddressAddByPost(GetTokenUtil.getToken(mContext), address, areaId, consignee, isdefault,phone,zipCode,new BaseSubscriber<CommonBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // super.onError runs before the dialog is dismissed, so BaseSubscriber's own error
                // handling always happens first.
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

    /**
     * Same flow as setAddressAdd, with receiverId added to pick the address being edited.
     */
    public void setAddressUpdate(Context mContext, long receiverId,String address, int areaId, String consignee, boolean isdefault, String phone,String zipCode, final ICommonModel model) {
        loadingDialog=new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在编辑");
        loadingDialog.showDialog();
        HttpUtils.requestAddressUpdateByPost(GetTokenUtil.getToken(mContext),receiverId,address,areaId,consignee,isdefault,phone,zipCode,new BaseSubscriber<CommonBean>() {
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
