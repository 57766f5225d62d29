/*
 * Single callback receiving a ProductDetailBean; no failure method is declared.
 */
package com.alsaria.app.goods.model;

import com.alsaria.app.goods.bean.ProductDetailBean;


public interface IProductModel {

    void onSuccess(ProductDetailBean bean);


}
