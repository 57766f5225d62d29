package com.alsaria.app.home.model;

import com.alsaria.app.home.bean.ProductTodayBean;

/**
 * Receives today's special list; request errors never reach it.
 */
public interface IHProductTodayModel {

    void onSuccess(ProductTodayBean bean);
}
