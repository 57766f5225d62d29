/*
 * One address record, with the same fields as AddressAddBean.ResultBean but a separate type, so
 * the two do not convert into each other.
 */
package com.alsaria.app.my.bean;

import java.io.Serializable;

public class AddressItemBean implements Serializable {
    public String address;
    public int areaId;
    public String areaname;
    public String consignee;
    public long createddate;
    public long id;
    public boolean isdefault;
    public long lastmodifieddate;
    public long memberId;
    public String phone;
    public int version;
    public String zipcode;
}
