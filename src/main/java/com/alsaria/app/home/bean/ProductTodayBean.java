/*
 * Holds a response envelope whose single ResultBean wraps one page of ProductTodayItemBean records
 * with its paging counters and an untyped orders list.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class ProductTodayBean implements Serializable {
    public int code;
    public ResultBean result;
    public boolean success;
    public String bizCode;
    public long timestamp;
    public String message;

    public static class ResultBean implements Serializable {
        public int current;
        public boolean hitCount;
        public int pages;
        public boolean searchCount;
        public int size;
        public int total;
        public List<?> orders;
        public List<ProductTodayItemBean> records;

    }
}
