/*
 * Listener for search pages; errors arrive through onFail instead.
 */
package com.alsaria.app.home.model;

import com.alsaria.app.home.bean.HomeProductSearchBean;

public interface IHProductSearchModel {

    void onSuccess(HomeProductSearchBean bean);

    void onFail();
}
