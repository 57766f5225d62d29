/*
 * Single-method callback that delivers a CommonBean through onSuccess.
 */
package com.alsaria.app.common.model;

import com.alsaria.app.common.bean.CommonBean;

public interface ICommonModel {
    void onSuccess(CommonBean result);
}
