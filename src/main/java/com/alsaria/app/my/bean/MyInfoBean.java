/*
 * Status fields around a result holding three order counts and the user's record as a
 * MyUserInfoBean.
 */
package com.alsaria.app.my.bean;

import java.io.Serializable;

public class MyInfoBean implements Serializable {

    public String bizCode;
    public int code;
    public String message;
    public ResultBean result;
    public boolean success;
    public long timestamp;

    public static class ResultBean implements Serializable {

        public int pendingPaymentCount;
        public int pendingShipmentCount;
        public int shippedCount;
        public MyUserInfoBean user;
    }
}
