/*
 * Single callback receiving a PayOrderBean; no failure method is declared.
 */
package com.alsaria.app.goods.model;

import com.alsaria.app.goods.bean.PayOrderBean;


public interface IPayOrderModel {

    void onSuccess(PayOrderBean bean);


}
