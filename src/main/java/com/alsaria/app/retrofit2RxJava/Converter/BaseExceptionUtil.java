/*
 * Turns a failed network request into user feedback. Every entry point first writes the throwable
 * to the log. An HTTP failure and a connection failure each get a fixed toast, and an ApiException
 * gets its own message as a toast unless its code marks an expired token. The three entry points
 * differ only in the ApiException branch: onError may also start RLoginUtil.login, onMyError shows
 * getMessage and never logs in again, and the Context variant shows nothing. Any other throwable
 * type is logged and nothing more.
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

public class BaseExceptionUtil {


    /**
     * 网络请求的异常处理
     *
     * @param e
     */
    public static void onError(Throwable e) {
        Log.w("Subscriber onError", e);
        // The branches exclude each other, so one throwable gives at most one toast.
        if (e instanceof HttpException) {             //HTTP错误
            ToastUtil.showShortToast(Constants.serverInternalError);
        } else if (e instanceof IOException) {  //连接错误
            ToastUtil.showShortToast(Constants.cannotConnectedServer);
        } else if (e instanceof ApiException) {
            final ApiException exception = (ApiException) e;
            if (!exception.isTokenExpried()) {
                ToastUtil.showShortToast(exception.getErrorMessage());
                // Both the bizCode match and error code 501 are needed. An ApiException built with
                // the two-argument constructor has a null bizCode, so it never reaches the login
                // call. The toast above is shown first, then login runs with a null Context.
                if (Constants.bizCode.equals(exception.getBizCode()) && exception.getErrorCode() == 501) {

                    RLoginUtil.login(null);
                }
            }
        }
    }

    /**
     * 网络请求的异常处理
     *
     * @param e
     */
    public static void onMyError(Throwable e) {
        Log.w("Subscriber onError", e);
        if (e instanceof HttpException) {             //HTTP错误
            ToastUtil.showShortToast(Constants.serverInternalError);
        } else if (e instanceof IOException) {  //连接错误
            ToastUtil.showShortToast(Constants.cannotConnectedServer);
        } else if (e instanceof ApiException) {
            final ApiException exception = (ApiException) e;
            if (!exception.isTokenExpried()) {
                if (exception.getErrorCode() == 4001) {

                }
                // For an ApiException, getMessage returns the same text as getErrorMessage,
                // because both constructors pass errorMessage to the superclass.
                ToastUtil.showShortToast(e.getMessage());

            }
        }
    }
    /**
     * 网络请求的异常处理
     *
     * @param e
     */
    public static void onError(Throwable e, Context mContext) {
        Log.w("Subscriber onError", e);
        if (e instanceof HttpException) {             //HTTP错误
            ToastUtil.showShortToast(Constants.serverInternalError);
        } else if (e instanceof IOException) {  //连接错误
            ToastUtil.showShortToast(Constants.cannotConnectedServer);
        } else if (e instanceof ApiException) {
            final ApiException exception = (ApiException) e;
            if (!exception.isTokenExpried()) {
                if (exception.getErrorCode() == 4001) {

                }
            }
        }
    }
}
