/*
 * Holds a response envelope whose result is a list of entries, each with a plugin id, an enabled
 * flag, an orders value and an attributes field.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;
import java.util.List;

public class ChooicePayTypeBean implements Serializable{


    public long timestamp;
    public int code;
    public String bizCode;
    public String message;
    public boolean success;
    public List<ResultBean> result;

    public static class ResultBean implements Serializable{

        public int version;
        public String pluginid;
        public int id;
        public boolean isenabled;
        public long lastmodifieddate;
        /**
         * Kept as one raw String; any structure inside it must be parsed separately by the reader.
         */
        public String attributes;
        public long createddate;
        public int orders;
    }
}
