/*
 * Flat record of one order line, holding quantity, price, SKU id and specifications, plus a nested
 * DetailStoreBean for its store.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;

public class SureOrderOrderitemListBean implements Serializable{



    public boolean isdelivery;
    public String name;
    public int skuId;
    public String thumbnail;
    public int shippedquantity;
    public int weight;
    public String type;
    public String sn;
    public String specifications;
    public int returnedquantity;
    public double price;
    public int quantity;
    public DetailStoreBean store;

}
