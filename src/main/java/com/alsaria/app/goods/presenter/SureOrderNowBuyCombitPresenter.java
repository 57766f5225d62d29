/*
 * Places buy-now orders in two forms. setSureOrderNowBuy sends each order field as a separate
 * argument, while getSureOrderCombitInfo sends a ready-made JSON string as the request body. Both
 * show a loading dialog, then post with a token read through the context; the dialog closes on
 * error or result, and only a result reaches a listener. The two methods report to different
 * listeners: the first to the one fixed at construction, the second to one passed on each call.
 */
package com.alsaria.app.goods.presenter;

import android.content.Context;

import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.dialog.LoadingDialog;
import com.alsaria.app.goods.bean.SureOrderCommbitBean;
import com.alsaria.app.goods.bean.SureOrderNowBuyBean;
import com.alsaria.app.goods.model.ISureOrderCombitModel;
import com.alsaria.app.goods.model.ISureOrderNowBuyModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SureOrderNowBuyCombitPresenter {

    /**
     * Used only by setSureOrderNowBuy; the same-named parameter of getSureOrderCombitInfo shadows
     * it.
     */
    private ISureOrderNowBuyModel model;
    /**
     * Each method creates a new dialog here before its request, and that request's subscriber
     * closes it.
     */
    private LoadingDialog loadingDialog;

    public SureOrderNowBuyCombitPresenter(ISureOrderNowBuyModel model) {
        this.model = model;
    }

    /**
     * No listener is set by this constructor, so setSureOrderNowBuy results are dropped, while
     * getSureOrderCombitInfo still reports to its own parameter.
     */
    public SureOrderNowBuyCombitPresenter() {

    }


    // * "entrance":"demo",        //string    进入点
    //                              "invoice_tax_number":"demo",//string    发票税号
    //                              "invoice_title":"demo",     //string    发票抬头
    //                              "memo":"demo",              //string    备注
    //                              "payment_method_id":1,      //int    支付方式id
    //                              "quantity":0,               //int    商品数量
    //                              "receiver_id":1,            //int    收货者id
    //                              "shipping_method_id":1,     //int    送货方式id
    //                              "sku_id":0                  //int    skuid
    /*立即购买接口*/
    public void setSureOrderNowBuy(final Context mContext, String entrance, String invoiceTaxNumber,
                                   String invoiceTitle, String memo, int paymentMethodId,
                                   int quantity, long receiverId, int shippingMethodId, int skuId) {
        // Debug trace to standard output of the ids and entrance; the invoice fields, memo,
        // quantity and skuId are not printed.
        System.out.println("参数------receiverId=" + receiverId);
        System.out.println("参数------paymentMethodId=" + paymentMethodId);
        System.out.println("参数------shippingMethodId=" + shippingMethodId);
        System.out.println("参数------entrance=" + entrance);


        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();

        // Arguments follow the field order listed above; receiverId is the only long among them.
        HttpUtils.requestsetSureOrderNowBuyCommbitByPost(GetTokenUtil.getToken(mContext), entrance,
                invoiceTaxNumber, invoiceTitle, memo, paymentMethodId, quantity,
                receiverId, shippingMethodId, skuId,

                new BaseSubscriber<SureOrderNowBuyBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is closed after super.onError; no listener
                        // hears of it.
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

                        // The dialog is closed before the listener runs, so it does not stay open
                        // if onSuccess throws.
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }

                        if (model != null) {
                            model.onSuccess(entity);
                        }

                    }


                });

    }

    /*购物车列表立即购买接口*/
    public void getSureOrderCombitInfo(final Context mContext, String info, final ISureOrderCombitModel model) {

        // info must already be JSON text. It is sent as is, encoded by the UTF-8 charset in the
        // media type, with no validation here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);

        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();

        HttpUtils.requestSureOrderCombitByPost(GetTokenUtil.getToken(mContext), requestBody, new BaseSubscriber<SureOrderCommbitBean>() {
            @Override
            public void onError(Throwable e) {
                // A failed post closes the dialog and leaves the caller's listener without a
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
            public void onNext(SureOrderCommbitBean entity) {

                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }

                // model here is the ISureOrderCombitModel parameter, not the field, so the
                // constructor's listener is never told about these orders.
                if (model != null) {
                    model.onSuccess(entity);
                }

            }


        });

    }

}
