/*
 * Single callback receiving a SureOrderNowBuyBean; no failure method is declared.
 */
package com.alsaria.app.goods.model;

import com.alsaria.app.goods.bean.SureOrderNowBuyBean;


public interface ISureOrderNowBuyModel {

    void onSuccess(SureOrderNowBuyBean bean);


}
