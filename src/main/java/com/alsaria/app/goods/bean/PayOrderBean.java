/*
 * Holds a response envelope whose result is a single object made up only of string fields.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;

public class PayOrderBean implements Serializable{


    public ResultBean result;
    public long timestamp;
    public int code;
    public String bizCode;
    public String message;
    public boolean success;

    public static class ResultBean implements Serializable{

        public String mch_id;
        public String prepay_id;
        public String sign;
        public String appid;
        /**
         * This inner timestamp is a String, separate from the outer envelope timestamp, which is a
         * long.
         */
        public String timestamp;
        public String nonce_str;
        public String paymentTransactionSn;
        public String orderString;
    }
}
