/*
 * Carries one product as flat public fields, close to ProductSampleItemBean but without keyword,
 * chinaHash, sampleStoreId or the attributevalue fields, and with expire and memberId added.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;

public class ProductTodayItemBean implements Serializable {
    public String sn;
    public double price;
    public double marketprice;
    public String introduction;
    public String createddate;
    public String name;
    public String unit;
    public int weeksales;
    public int weekhits;
    public int productcategoryId;
    public int hits;
    public int storeId;
    public int monthhits;
    public String lastmodifieddate;
    public String monthsalesdate;
    public boolean istop;
    public double maxcommission;
    public String parametervalues;
    public String weekhitsdate;
    public String weeksalesdate;
    public int monthsales;
    public String type;
    public int scorecount;
    public String monthhitsdate;
    public double score;
    public int id;
    public boolean isGroup;
    public int sales;
    public boolean ismarketable;
    public int weight;
    public int totalscore;
    public int version;
    public boolean isdelivery;
    /**
     * An int, unlike the boolean is-flags beside it.
     */
    public int isAudit;
    public boolean islist;
    public String productimages;
    public boolean isPurch;
    public boolean isactive;
    /**
     * Held as a String; this bean does no parsing or checking of it.
     */
    public String expire;
    public int newProId;
    public int memberId;
    public String specificationitems;
    public int sourceProId;
}
