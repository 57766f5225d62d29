/*
 * Holds a response envelope whose result is a single ResultBean: one page of
 * HomeProductSearchItemBean records beside its paging counters.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeProductSearchBean implements Serializable {

    public int code;
    public ResultBean result;
    public boolean success;
    public String bizCode;
    public long timestamp;
    public String message;

    public static class ResultBean implements Serializable{
        public int current;
        public boolean hitCount;
        public int pages;
        public boolean searchCount;
        public int size;
        public int total;
        /**
         * orders has no declared element type.
         */
        public List<?> orders;
        public List<HomeProductSearchItemBean> records;

    }
}
