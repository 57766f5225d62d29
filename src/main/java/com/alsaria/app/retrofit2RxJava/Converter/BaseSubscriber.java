/*
 * Default RxJava Subscriber for network calls: onNext and onCompleted do nothing, so subclasses
 * override onNext to use results. onError gives the same toasts as BaseExceptionUtil.onError and,
 * in the 501 case, starts RLoginUtil.login with this subscriber's Context.
 */
package com.alsaria.app.retrofit2RxJava.Converter;

import android.content.Context;
import android.util.Log;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.retrofit2RxJava.exception.ApiException;
import com.alsaria.app.retrofit2RxJava.rlogin.RLoginUtil;
import com.alsaria.app.util.ToastUtil;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {
    /**
     * Null when the no-argument constructor is used, and then onError's login call receives null.
     */
    protected Context mContext;


    public BaseSubscriber(Context context) {
        this.mContext = context;
    }

    public BaseSubscriber() {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.w("BaseSubscriber onError", e);
        if (e instanceof HttpException) {
            ToastUtil.showShortToast(Constants.serverInternalError);
            System.out.println("BaseSubscriber----" + e.getMessage());
        } else if (e instanceof IOException) {  //连接错误
            ToastUtil.showShortToast(Constants.cannotConnectedServer);
        } else if (e instanceof ApiException) {
            final ApiException exception = (ApiException) e;
            if (!exception.isTokenExpried()) {
                // Here login runs before the error toast, the reverse of
                // BaseExceptionUtil.onError.
                if (Constants.bizCode.equals(exception.getBizCode()) && exception.getErrorCode() == 501) {

                    RLoginUtil.login(mContext);
                }
                ToastUtil.showShortToast(exception.getErrorMessage());
            }
        }

    }

    @Override
    public void onNext(T t) {

    }
}
