/*
 * Wraps a page of address records. current, pages, size and total carry the paging figures,
 * records holds AddressItemBean entries, and orders is left untyped.
 */
package com.alsaria.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {
    public String bizCode;
    public int code;
    public String message;
    public ResultBean result;
    public boolean success;
    public long timestamp;

    public static class ResultBean implements Serializable {

        public int current;
        public boolean hitCount;
        public int pages;
        public boolean searchCount;
        public int size;
        public int total;
        public List<?> orders;
        public List<AddressItemBean> records;
    }
}
