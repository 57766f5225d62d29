/*
 * Holds the status fields bizCode, code, message, success and timestamp around one saved address
 * record in result. ResultBean is Serializable too, so the whole object can be serialized.
 */
package com.alsaria.app.my.bean;

import java.io.Serializable;

public class AddressAddBean implements Serializable {

    public String bizCode;
    public int code;
    public String message;
    public ResultBean result;
    public boolean success;
    public long timestamp;

    public static class ResultBean implements Serializable {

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
}
