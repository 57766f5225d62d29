/*
 * Holds one page of an order-list response. The outer fields carry the status that
 * GetTokenUtil.isSuccess checks, and result carries the paging counters and the OrderItemBean
 * rows.
 */
package com.alsaria.app.my.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    public ResultBean result;
    public int code;
    public long timestamp;
    public String message;
    public String bizCode;
    public boolean success;

    public static class ResultBean implements Serializable {

        public int total;
        public int size;
        public int current;
        public int pages;
        public boolean searchCount;
        public boolean hitCount;
        /**
         * Can be null or empty; MyOrderFragment treats both cases as a page with no data.
         */
        public List<OrderItemBean> records;
        public List<?> orders;
    }
}
