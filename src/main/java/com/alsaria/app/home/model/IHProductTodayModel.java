package com.alsaria.app.home.model;

import com.alsaria.app.home.bean.ProductTodayBean;

/**
 * Receives today's special list; a request error arrives as a null bean.
 */
public interface IHProductTodayModel {

    void onSuccess(ProductTodayBean bean);
}
