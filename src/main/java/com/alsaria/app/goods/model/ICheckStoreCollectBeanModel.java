/*
 * Single callback receiving a CheckStoreCollectBean; no failure method is declared.
 */
package com.alsaria.app.goods.model;

import com.alsaria.app.goods.bean.CheckStoreCollectBean;


public interface ICheckStoreCollectBeanModel {

    void onSuccess(CheckStoreCollectBean bean);


}
