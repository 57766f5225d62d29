/*
 * Asks the server for the user types and hands the response string to an IUserTypeModel callback.
 * Only onNext is overridden; other events keep BaseSubscriber's handling.
 */
package com.alsaria.app.login.presenter;

import com.alsaria.app.login.model.IUserTypeModel;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

/**
 * 获取用户类型（供应商/采购商）
 */
public class UsesTypePresenter {
    private IUserTypeModel userTypeModel;

    public UsesTypePresenter(IUserTypeModel userTypeModel) {
        this.userTypeModel = userTypeModel;
    }

    /**
     * The raw body, a JSON array of {code,name}, goes to the callback unparsed.
     */
    public void getUsesTypeInfo() {
        HttpUtils.requestUsesTypeInfoByPost(new BaseSubscriber<String>() {
            @Override
            public void onNext(String bean) {
                // A null model is accepted; the result is then dropped.
                if (userTypeModel != null) {
                    userTypeModel.onUserTypeSuccess(bean);
                }
            }
        });
    }
}
