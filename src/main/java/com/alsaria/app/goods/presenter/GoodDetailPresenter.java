package com.alsaria.app.goods.presenter;

import com.alsaria.app.App;
import com.alsaria.app.constant.GetTokenUtil;
import com.alsaria.app.goods.bean.ProductDetailBean;
import com.alsaria.app.goods.model.IProductModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class GoodDetailPresenter {

    IProductModel successModel;

    /**
     * The listener is called only on success.
     */
    public GoodDetailPresenter(IProductModel successModel) {
        this.successModel = successModel;
    }

    public void getProductDetailInfo(int id) {

        // The token comes from the application context, so callers need not pass a Context. On
        // failure super.onError shows the error; the listener is not called.
        HttpUtils.requestProductDetailInfoByGet(id, GetTokenUtil.getToken(App.getInstance().getApplicationContext()), new BaseSubscriber<ProductDetailBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ProductDetailBean entity) {
                if (successModel != null) {
                    successModel.onSuccess(entity);
                }

            }
        });

    }

}
