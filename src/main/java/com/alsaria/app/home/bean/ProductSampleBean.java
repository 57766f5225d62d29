/*
 * Same shape as HomeProductSearchBean, but its ResultBean page holds ProductSampleItemBean
 * records, with orders again an untyped List<?>.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class ProductSampleBean implements Serializable {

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
        public List<ProductSampleItemBean> records;


    }
}
