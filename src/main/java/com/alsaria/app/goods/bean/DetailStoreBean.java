/*
 * Flat record of store fields, nested inside both the product detail and order item beans in this
 * package.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;

public class DetailStoreBean implements Serializable{


    public int status;
    public String phone;
    public int storecategoryId;
    public String zipcode;
    public long enddate;
    public int businessId;
    public long createddate;
    public boolean isenabled;
    public String mobile;
    public int version;
    public String keyword;
    /**
     * bailpaid is the only fractional field here; enddate, createddate and lastmodifieddate are
     * long values.
     */
    public double bailpaid;
    public long lastmodifieddate;
    public int id;
    public String introduction;
    public int capacity;
    public String email;
    public String name;
    public int type;
    public int storerankId;
    public String address;
    public int sample;
    public String logo;
}
