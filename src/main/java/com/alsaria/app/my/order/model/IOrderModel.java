/*
 * Callback pair used by OrderPresenter; MyOrderFragment implements it to fill or page its order
 * list.
 */
package com.alsaria.app.my.order.model;

import com.alsaria.app.my.order.bean.OrderBean;

public interface IOrderModel {
    void onSuccess(OrderBean bean);

    void onFail();
}
