package com.alsaria.app.home.presenter;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.home.bean.ProductSampleBean;
import com.alsaria.app.home.model.IHProductSampleModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class HProductSampePresenter {

    IHProductSampleModel successModel;

    public HProductSampePresenter(IHProductSampleModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Requests one page of the sample product list; the page size comes from Constants.pageSize.
     */
    public void getProductSampleInfo(int pageNo) {
        HttpUtils.requestProductSampeInfoByGet(pageNo, Constants.pageSize,new BaseSubscriber<ProductSampleBean>() {

            // An error reaches the listener as a null bean, so it can stop its spinners.
            @Override
            public void onError(Throwable e) {
                if (successModel != null) {
                    successModel.onSuccess(null);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ProductSampleBean response) {
                // A null listener is tolerated, and the response is then discarded.
                if (successModel != null) {
                    successModel.onSuccess(response);
                }
            }
        });
    }
}
