package com.alsaria.app.my.order.bean;

import java.io.Serializable;

/**
 * One entry of the orderStatusEnum answer: the status name and its number.
 */
public class OrderStatusEnumBean implements Serializable {

    public String name;
    public int code;
}
