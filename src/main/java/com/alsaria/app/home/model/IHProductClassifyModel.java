/*
 * Listener for classify data; its presenter reports only successful responses.
 */
package com.alsaria.app.home.model;

import com.alsaria.app.home.bean.HomeProductClassifyBean;

public interface IHProductClassifyModel {

    void onSuccess(HomeProductClassifyBean bean);
}
