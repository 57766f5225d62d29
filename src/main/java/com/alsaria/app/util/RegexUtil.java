/*
 * Checks mobile numbers with one regular expression.
 */
package com.alsaria.app.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtil {

    /**
     * 校验手机号：11位，1开头，第二位3-9
     */
    public static boolean checkMobile(String mobile) {
        // Null gives false; Pattern.matches needs the whole string to match, so 13812345678 passes
        // and 1381234567 fails.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }
}
