/*
 * Callback receiving a parsed AreaTopBean when an area request succeeds.
 */
package com.alsaria.app.my.model;

import com.alsaria.app.my.bean.AreaTopBean;

public interface IAreaTopModel {
    void onSuccess(AreaTopBean entity);
}
