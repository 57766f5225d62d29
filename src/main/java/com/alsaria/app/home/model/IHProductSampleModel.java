package com.alsaria.app.home.model;

import com.alsaria.app.home.bean.ProductSampleBean;

/**
 * Receives sample or hot product pages; both presenters call onSuccess only.
 */
public interface IHProductSampleModel {

    void onSuccess(ProductSampleBean bean);
}
