/*
 * Contract a presenter uses to report a loaded NewInfoBean or a failure.
 */
package com.alsaria.app.information.model;

import com.alsaria.app.information.bean.NewInfoBean;

public interface INewInfoModel {
    void onSuccess(NewInfoBean bean);
    void onFail();
}
