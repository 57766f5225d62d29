package com.alsaria.app.login.presenter;

import com.alsaria.app.login.bean.RegisterSuccessBean;
import com.alsaria.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.alsaria.app.retrofit2RxJava.http.HttpUtils;

/**
 * 获取性别类型
 */
public class GenderTypePresenter {

    /**
     * The answer is not used by any caller.
     */
    public static void getGenderTypeInfo() {
        HttpUtils.requestGenderTypeInfoByPost(new BaseSubscriber<RegisterSuccessBean>());
    }
}
