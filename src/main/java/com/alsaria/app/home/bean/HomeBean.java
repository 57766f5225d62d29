/*
 * Holds a response envelope with code, success flag, bizCode, message and timestamp, whose result
 * is a list of ResultBean entries, each with its own width, height and list of HomeAdListBean ads.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    public int code;
    public boolean success;
    public String bizCode;
    public long timestamp;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean implements Serializable {
        public int width;
        public long lastmodifieddate;
        public String description;
        public String template;
        public int id;
        public String name;
        public int height;
        public long createddate;
        public int version;
        public List<HomeAdListBean> ads;
    }
}
