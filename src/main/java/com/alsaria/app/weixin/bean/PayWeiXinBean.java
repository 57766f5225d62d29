/*
 * Holds the values of a WeChat pay request as public strings, and is Serializable so instances can
 * go through Java serialization. Only the package value is preset; the other fields start null
 * until a caller assigns them.
 */
package com.alsaria.app.weixin.bean;

import java.io.Serializable;

public class PayWeiXinBean implements Serializable {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String packageValue;
    public String sign;

    public PayWeiXinBean(){
        // This is the fixed package string; the other six fields stay null until assigned.
        packageValue = "Sign=WXPay";
    }

    @Override
    public String toString() {
        // Fields that are null print as the word null, so this never fails on an unfilled bean.
        return "PayWeiXinBean{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
