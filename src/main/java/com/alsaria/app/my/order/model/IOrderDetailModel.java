/*
 * Callback pair through which OrderDetailPresenter reports a detail reply or a request error.
 */
package com.alsaria.app.my.order.model;

import com.alsaria.app.my.order.bean.OrderDetailBean;

public interface IOrderDetailModel {
    void onSuccess(OrderDetailBean bean);

    void onFail();
}
