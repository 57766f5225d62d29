/*
 * Callback receiving a parsed AreaChildBean when an area request succeeds.
 */
package com.alsaria.app.my.model;

import com.alsaria.app.my.bean.AreaChildBean;

public interface IAreaChildModel {
    void onSuccess(AreaChildBean entity);
}
