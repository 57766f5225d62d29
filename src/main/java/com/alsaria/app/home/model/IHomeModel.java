/*
 * Listener for home data; HomePresenter calls it only on success.
 */
package com.alsaria.app.home.model;

import com.alsaria.app.home.bean.HomeBean;

public interface IHomeModel {

    void onSuccess(HomeBean bean);
}
