/*
 * Reads login state from values stored through SPUtils under the keys token and user_id, and
 * checks a response's code and business code against Constants. Every method is static and works
 * on the Context passed in.
 */
package com.alsaria.app.constant;

import android.content.Context;

import com.alsaria.app.util.SPUtils;

public class GetTokenUtil {
    /**
     * 获取用户令牌
     *
     * @param mContext
     * @return
     */
    public static String getToken(Context mContext) {
        // With no Context, this falls back to the static Constants.token and turns a null into an
        // empty string.
        if (mContext == null) {
            // 未登录
            return Constants.token == null ? "" : Constants.token;

        }

        // Concatenating with the empty string turns whatever SPUtils returns into a String.
        return  "" + SPUtils.get(mContext, "token", "");


    }

    /**
     * 获取用户id
     *
     * @param mContext
     * @return
     */
    public static String getUserId(Context mContext) {
        // The default is a long 0, so with no stored id this yields "0".
        return "" + SPUtils.get(mContext, "user_id", (long) 0);
    }

    /**
     * 是否未登录
     *
     * @param mContext
     * @return
     */
    public static boolean isNotLogin(Context mContext) {
        return SPUtils.get(mContext, "token", "") == null || "".equals(SPUtils.get(mContext, "token", ""));
    }

    /**
     * context不为空时移除token
     *
     * @param mContext
     */
    public static void isRemoveToken(Context mContext) {
        if (mContext != null) {
            SPUtils.remove(mContext, "token");
        }
    }

    /**
     * 验证返回的业务状态吗和状态码
     *
     * @param bizCode
     * @param code
     * @return
     */
    public static boolean isSuccess(String bizCode, int code) {

        // Both must match. For example, code 200 with bizCode "0001" returns false. Calling equals
        // on the constant means a null bizCode returns false instead of throwing.
        if (code == Constants.WEB_RESP_CODE_SUCCESS && Constants.bizCode.equals(bizCode)) {
            return true;
        }

        return false;

    }

}
