package com.alsaria.app.home.model;

import com.alsaria.app.home.bean.ProductSampleBean;

/**
 * Receives sample or hot product pages; both presenters call onSuccess only, with a null bean
 * when the request fails.
 */
public interface IHProductSampleModel {

    void onSuccess(ProductSampleBean bean);
}
