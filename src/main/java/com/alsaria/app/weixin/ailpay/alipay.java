/*
 * Declares an empty public class with no fields or methods.
 */
package com.alsaria.app.weixin.ailpay;

public class alipay {
}
