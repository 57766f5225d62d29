/*
 * Carries an order submission request: a list of SKU lines, the receiver, shipping and payment
 * method ids, invoice title and tax number, and a memo.
 */
package com.alsaria.app.goods.requestbean;

import java.io.Serializable;
import java.util.List;

public class RSureOrderCombitBean implements Serializable{
    public List<RSureOrderCombitSkusBean> skus;
    public long receiverId;
    public int shippingMethodId;
    public int paymentMethodId;
    public String invoiceTitle;
    public String invoicetaxnumber;
    public String memo;
}
