/*
 * Places a buy-now order from a JSON string built by the caller and passes the server's reply to
 * the listener fixed at construction. getSureOrderNowBuyInfo prints the string, wraps it as a
 * UTF-8 JSON request body, shows a loading dialog and posts it with a token read through the
 * context. The subscriber closes the dialog on error or result, and only a result reaches the
 * listener.
 */
package com.alsaria.app.goods.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.goods.bean.SureOrderNowBuyBean;
import com.alsaria.app.goods.model.ISureOrderNowBuyModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SureOrderNowBuyPresenter {

    private ISureOrderNowBuyModel model;
    /**
     * Assigned only in getSureOrderNowBuyInfo, just before the request, so it is set whenever the
     * subscriber runs.
     */
    private LoadingDialog loadingDialog;

    public SureOrderNowBuyPresenter(ISureOrderNowBuyModel model) {
        this.model = model;
    }

    public SureOrderNowBuyPresenter() {

    }

    //1.立即购买接口
//    *     "entrance":"demo",        //string    进入点
//            "invoice_tax_number":"demo",//string    发票税号
//            "invoice_title":"demo",     //string    发票抬头
//            "memo":"demo",              //string    备注
//            "payment_method_id":1,      //int    支付方式id
//            "quantity":0,               //int    商品数量
//            "receiver_id":1,            //int    收货者id
//            "shipping_method_id":1,     //int    送货方式id
//            "sku_id":0                  //int    skuid
    public void getSureOrderNowBuyInfo(final Context mContext, String info){
        System.out.println("参数------info="+ info);

        // The keys listed in the comment above are what the JSON in info is meant to carry;
        // nothing here checks them, and the string is sent unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        loadingDialog=new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();


        HttpUtils.requestSureOrderNowBuyByPost(GetTokenUtil.getToken(mContext),requestBody, new BaseSubscriber<SureOrderNowBuyBean>() {
            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is closed after super.onError; the listener gets no
                // callback.
                super.onError(e);

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(SureOrderNowBuyBean entity) {

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

                // With the no-argument constructor the listener is null and the reply is dropped
                // after the dialog closes.
                if (model != null){
                    model.onSuccess(entity);
                }

            }




        });

    }

}
