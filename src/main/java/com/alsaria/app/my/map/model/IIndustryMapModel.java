/*
 * Callback that IndustryMapPresenter invokes with each parsed search response.
 */
package com.alsaria.app.my.map.model;

import com.alsaria.app.my.map.bean.IndustryMapBean;

/**
 * 成功回调
 */
public interface IIndustryMapModel {
    void onSuccess(IndustryMapBean entity);
}
