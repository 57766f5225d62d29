/*
 * Holds a response envelope whose result is one product record, with nested SKU entries, a store
 * and a category. Every nested type implements Serializable, so the whole object graph can go
 * through Java serialization; a field of a non-serializable type added anywhere in it would make
 * that throw NotSerializableException. No serialVersionUID is declared, so the JVM derives one
 * from the class shape, and adding or removing a field changes it.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;
import java.util.List;

public class ProductDetailBean implements Serializable{


    public ResultBean result;
    public long timestamp;
    public int code;
    public String bizCode;
    public String message;
    public boolean success;

    public static class ResultBean implements Serializable{

        public int monthsales;
        public String specificationitems;
        public int weekhits;
        public String parametervalues;
        public double maxcommission;
        public double score;
        public String type;
        public int storeId;
        public String productimages;
        public int version;
        public int newProId;
        public int scorecount;
        public int id;
        public boolean isPurch;
        /**
         * Dates at this level are Strings, while SkuListBean keeps createddate and
         * lastmodifieddate as long.
         */
        public String createddate;
        public boolean isactive;
        public boolean islist;
        public String sn;
        public int weight;
        public int totalscore;
        public String monthsalesdate;
        public int monthhits;
        public String monthhitsdate;
        public String name;
        public int sales;
        public double price;
        public double marketprice;
        public int weeksales;
        public int hits;
        public String weekhitsdate;
        public boolean isdelivery;
        public int isAudit;
        public String unit;
        public boolean ismarketable;
        public int sourceProId;
        public String lastmodifieddate;
        public String introduction;
        public String weeksalesdate;
        /**
         * Null unless set; each entry carries its own price, stock and allocatedstock.
         */
        public List<SkuListBean> skuList;
        /**
         * Typed as DetailStoreBean, not StoreDetailBean.ResultBean, which has the same fields but
         * is a separate class.
         */
        public DetailStoreBean store;
        public ProductcategoryBean productcategory;
        public int productcategoryId;
        public boolean isGroup;
        public boolean istop;

        public static class SkuListBean implements Serializable{

            public double price;
            public long createddate;
            public int productId;
            public int exchangepoint;
            public String sn;
            public int rewardpoint;
            public boolean isdefault;
            public int allocatedstock;
            public int id;
            public int stock;
            public int totalUnit;
            public String unit;
            public String specificationvalues;
            public int sample;
            public double maxcommission;
            public int version;
            public long lastmodifieddate;
            public double marketprice;
        }
    }

}
