/*
 * Unchecked exception that carries a server error code, an optional bizCode and a message, which
 * the error handlers branch on. The message also goes to the superclass, so getMessage and
 * getErrorMessage match.
 */
package com.alsaria.app.retrofit2RxJava.exception;

import com.alsaria.app.constant.Constants;

/**
 * 接口返回的异常
 */
public class ApiException extends RuntimeException {

    private int mErrorCode;
    private String bizCode;
    private String errorMessage;

    public String getBizCode() {
        return bizCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * Leaves bizCode null, so handlers that need a matching bizCode skip their login step.
     */
    public ApiException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.mErrorCode = errorCode;
        this.errorMessage = errorMessage;
    }
    public ApiException(String bizCode,int errorCode, String errorMessage) {
        super(errorMessage);
        this.bizCode = bizCode;
        this.mErrorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * 检查Token是否过期
     *
     * @return
     */
    public boolean isTokenExpried() {
        // When this is true, the handlers skip the error toast.
        return mErrorCode == Constants.TOKEN_EXPRIED;
    }
}
