/*
 * Single callback receiving a StoreDetailBean; no failure method is declared.
 */
package com.alsaria.app.goods.model;

import com.alsaria.app.goods.bean.StoreDetailBean;


public interface IStoreModel {

    void onSuccess(StoreDetailBean goodsStoreBean);


}
