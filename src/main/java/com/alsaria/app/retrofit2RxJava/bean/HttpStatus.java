/*
 * Gson fills this status holder from the code, bizCode, message and new_token fields of a
 * response. isCodeInvalid uses code and bizCode to decide whether the response counts as a
 * failure.
 */
package com.alsaria.app.retrofit2RxJava.bean;

import com.alsaria.app.constant.Constants;
import com.google.gson.annotations.SerializedName;

public class HttpStatus {

    /**
     * 状态码
     */
    @SerializedName("code")
    private int code;

    /**
     * 服务端审核返回
     */
    @SerializedName("bizCode")
    private String bizCode;
    /**
     * 返回提示信息
     */
    @SerializedName("message")
    private String message;
    @SerializedName("new_token")
    private String new_token;

    public String getNew_token() {
        return new_token;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getBizCode() {
        return bizCode;
    }

    /**
     * 判断返回数据的合法性
     * 检查int的code是否为成功码,String的bizCode是否为成功的bizCode
     * 如果有问题则返回true,如果一切正常则返回false
     *
     * @return 是否异常
     */
    public boolean isCodeInvalid() {
        // Calling equals on the constant keeps a missing (null) bizCode from throwing; it just
        // makes the result true. Both checks must pass for the result to be false.
        return !(code == Constants.WEB_RESP_CODE_SUCCESS && Constants.bizCode.equals(bizCode));
    }
}
