/*
 * Holds a response envelope whose result is one store record.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;

public class StoreDetailBean implements Serializable{


    public ResultBean result;
    public long timestamp;
    public int code;
    public String bizCode;
    public String message;
    public boolean success;

    /**
     * Declares the same field names and types as DetailStoreBean but is a distinct class. Values
     * therefore do not convert between the two, and a field added to one is not added to the
     * other.
     */
    public static class ResultBean implements Serializable{

        public int status;
        public String phone;
        public int storecategoryId;
        public int sample;
        public String zipcode;
        public long enddate;
        public int businessId;
        public long createddate;
        public boolean isenabled;
        public String mobile;
        public int version;
        public String keyword;
        public double bailpaid;
        public long lastmodifieddate;
        public int id;
        public String introduction;
        public int capacity;
        public String email;
        public String name;
        public int type;
        public int storerankId;
        public String logo;
        public String address;
    }
}
