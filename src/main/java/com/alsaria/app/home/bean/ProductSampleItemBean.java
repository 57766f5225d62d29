/*
 * Carries one sample product as flat public fields: counters such as hits and sales are ints,
 * prices, score and maxcommission are doubles, and the date fields are Strings.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;

public class ProductSampleItemBean implements Serializable {
    public int newProId;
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
    public String keyword;
    public int hits;
    public int storeId;
    public int monthhits;
    public String lastmodifieddate;
    public String monthsalesdate;
    public boolean istop;
    public double maxcommission;
    /**
     * Kept as one raw String; this bean does not parse it.
     */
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
    public String chinaHash;
    /**
     * An int, unlike the boolean is-flags around it.
     */
    public int isAudit;
    public boolean islist;
    /**
     * A raw String, not a list of ProductimageBean.
     */
    public String productimages;
    public boolean isPurch;
    public boolean isactive;
    public int sampleStoreId;
    /**
     * A raw String, not a list of SpecificationitemsBean.
     */
    public String specificationitems;
    public int sourceProId;
    public String attributevalue0;
    public String attributevalue1;
    public String attributevalue2;
}
