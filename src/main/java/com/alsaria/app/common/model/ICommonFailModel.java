/*
 * Callback that takes a CommonBean on success or a no-argument failure notice.
 */
package com.alsaria.app.common.model;

import com.alsaria.app.common.bean.CommonBean;

public interface ICommonFailModel {
    void onSuccess(CommonBean result);
    void onFail();
}
