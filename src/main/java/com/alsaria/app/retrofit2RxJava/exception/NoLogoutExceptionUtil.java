/*
 * Offers four ways to react to a failed request, and all of them log the throwable first.
 * onErrorNoMsg stops there. onError adds the server-error or connection toast, or an
 * ApiException's message unless its token has expired, with no login step. onMyError does the
 * same, but when the bizCode matches and the code is 501 it also calls RLoginUtil.loginJump with a
 * null Context. The Context variant shows toasts only for HTTP and connection failures.
 */
package com.alsaria.app.retrofit2RxJava.exception;

import android.content.Context;
import android.util.Log;

import com.alsaria.app.constant.Constants;
import com.alsaria.app.retrofit2RxJava.rlogin.RLoginUtil;
import com.alsaria.app.util.ToastUtil;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public class NoLogoutExceptionUtil {

    /**
     * 网络请求的异常处理,不提示信息
     *
     * @param e
     */
    public static void onErrorNoMsg(Throwable e) {
        Log.w("Subscriber onError", e);
        // The branches have empty bodies, so every throwable type ends at the log line with no
        // toast.
        if (e instanceof HttpException) {             //HTTP错误
        } else if (e instanceof IOException) {  //连接错误
        } else if (e instanceof ApiException) {
            final ApiException exception = (ApiException) e;
            if (!exception.isTokenExpried()) {
            }
        }
    }
    /**
     * 网络请求的异常处理
     *
     * @param e
     */
    public static void onError(Throwable e) {
        Log.w("Subscriber onError", e);
        if (e instanceof HttpException) {             //HTTP错误
            ToastUtil.showShortToast(Constants.serverInternalError);
        } else if (e instanceof IOException) {  //连接错误
            ToastUtil.showShortToast(Constants.cannotConnectedServer);
        } else if (e instanceof ApiException) {
            final ApiException exception = (ApiException) e;
            if (!exception.isTokenExpried()) {
                // Unlike BaseExceptionUtil.onError, no login step follows, even for code 501.
                ToastUtil.showShortToast(exception.getErrorMessage());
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
                ToastUtil.showShortToast(e.getMessage());
                // Runs after the toast, and only when the bizCode matches and the code is 501. An
                // ApiException built with two arguments has a null bizCode and never matches.
                if (Constants.bizCode.equals(exception.getBizCode()) && exception.getErrorCode() == 501) {

                    RLoginUtil.loginJump(null);
                }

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
            // An ApiException gets only the log entry here, with no toast.
            final ApiException exception = (ApiException) e;
            if (!exception.isTokenExpried()) {
                if (exception.getErrorCode() == 4001) {

                }
            }
        }
    }
}
