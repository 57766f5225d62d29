/*
 * Loads pages of products for three lists and reports each page to one listener fixed at
 * construction. The lists are one store's goods, all classified goods, and the goods of one
 * category. Each method sends its page number together with the shared Constants.pageSize. A
 * failed request calls the listener with null after super.onError, so the listener must treat null
 * as a failed page. Because all three methods share one listener, replies from overlapping calls
 * cannot be told apart by the listener.
 */
package com.alsaria.app.goods.presenter;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.home.bean.ProductSampleBean;
import com.alsaria.app.home.model.IHProductSampleModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

public class StroeMorePresenter {

    /**
     * Shared by all three requests. If it is null, both results and failures go unreported.
     */
    IHProductSampleModel successModel;

    public StroeMorePresenter(IHProductSampleModel successModel) {
        this.successModel = successModel;
    }


    /*获取店铺商品*/
    public void getStoreProductInfo(int pageNo, int storeId) {

        // Unlike the store-detail and collection calls, this request sends no token.
        HttpUtils.requestStroeMoreInfoByGet(pageNo, Constants.pageSize, storeId, new BaseSubscriber<ProductSampleBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (successModel != null) {
                    // null stands for a failed page, so listeners must check for it before reading
                    // the bean.
                    successModel.onSuccess(null);
                }


            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ProductSampleBean entity) {
                if (successModel != null) {
                    successModel.onSuccess(entity);
                }

            }
        });

    }


    /*获取商品分类*/
    public void getProductClassifyInfo(int pageNo) {

        // This overload calls the request variant that takes only a page and size, with no
        // category filter.
        HttpUtils.requestProductClassifyInfoByGet(pageNo, Constants.pageSize, new BaseSubscriber<ProductSampleBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (successModel != null) {
                    successModel.onSuccess(null);
                }


            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ProductSampleBean entity) {
                if (successModel != null) {
                    successModel.onSuccess(entity);
                }

            }
        });

    }


    /*按分类获取商品*/
    public void getProductClassifyInfo(int pageNo, int productcategoryId) {

        // The category id goes first here, ahead of page number and page size, so mixing up the
        // two int parameters would silently query the wrong category or page.
        HttpUtils.requestProductClassifyInfoByGet(productcategoryId, pageNo, Constants.pageSize, new BaseSubscriber<ProductSampleBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (successModel != null) {
                    successModel.onSuccess(null);
                }


            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ProductSampleBean entity) {
                if (successModel != null) {
                    successModel.onSuccess(entity);
                }

            }
        });

    }

}
