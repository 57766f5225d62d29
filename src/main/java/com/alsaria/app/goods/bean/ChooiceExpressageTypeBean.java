/*
 * Holds a response envelope whose result is a list of entries, each carrying an id, name,
 * description, orders value and long timestamps.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;
import java.util.List;

public class ChooiceExpressageTypeBean implements Serializable{


    public long timestamp;
    public int code;
    public String bizCode;
    public String message;
    public boolean success;
    /**
     * Stays null unless set, so check it before iterating.
     */
    public List<ResultBean> result;

    public static class ResultBean implements Serializable{

        public long createddate;
        public int version;
        public long lastmodifieddate;
        public int id;
        public String description;
        public String name;
        public int orders;
    }
}
