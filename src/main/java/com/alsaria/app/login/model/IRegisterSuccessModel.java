/*
 * Callback that presenters call with a parsed response after closing their dialog.
 */
package com.alsaria.app.login.model;

import com.alsaria.app.login.bean.RegisterSuccessBean;

public interface IRegisterSuccessModel {
    void onRegisterSuccess(RegisterSuccessBean successBean);
}
