/*
 * Paged list response: code, bizCode and message report the outcome, and result carries page
 * counters plus the records the list fragments display.
 */
package com.alsaria.app.information.bean;

import java.io.Serializable;
import java.util.List;

public class NewInfoBean implements Serializable {

    public ResultBean result;
    public int code;
    public String message;
    public String bizCode;
    public long timestamp;
    public boolean success;

    public static class ResultBean implements Serializable {

        public int total;
        public int size;
        public int current;
        public boolean hitCount;
        public int pages;
        public boolean searchCount;
        public List<?> orders;
        public List<NewInfoItemBean> records;
    }
}
