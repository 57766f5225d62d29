/*
 * Callback pair for the user info request: onSuccess with MyInfoBean, or onFail.
 */
package com.alsaria.app.my.model;

import com.alsaria.app.my.bean.MyInfoBean;

/**
 * 成功回调
 */
public interface IMyModel {
    void onSuccess(MyInfoBean entity);
    void onFail();
}
