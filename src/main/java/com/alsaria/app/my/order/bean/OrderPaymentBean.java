/*
 * Holds the payment record nested in OrderItemBean.orderpayment: amount and effective amount, fee,
 * the payment method names, a serial number and a long orders field.
 */
package com.alsaria.app.my.order.bean;

import java.io.Serializable;

public class OrderPaymentBean implements Serializable {


    public double amount;
    public long createddate;
    public double effectiveAmount;
    public int fee;
    public long id;
    public long lastmodifieddate;
    public String method;
    public long orders;
    public String paymentmethod;
    public String paymentmethodname;
    public String sn;


}
