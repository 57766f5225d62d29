/*
 * Wraps a single OrderItemBean in result, with the same status fields as the order-list response.
 */
package com.alsaria.app.my.order.bean;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {


    public OrderItemBean result;
    public int code;
    public long timestamp;
    public String message;
    public String bizCode;
    public boolean success;


}
