/*
 * One SKU line of an order request, made of a SKU id, a store id and a quantity.
 */
package com.alsaria.app.goods.requestbean;

import java.io.Serializable;

public class RSureOrderCombitSkusBean implements Serializable{
    public int skuId;
    public int storeId;
    public int quantity;
}
