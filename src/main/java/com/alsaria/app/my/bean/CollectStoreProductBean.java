/*
 * One product in a collected store's product list, shown as a cell by CollectStoreGridViewAdapter.
 * Its dates are Strings here, while the address and area beans use long.
 */
package com.alsaria.app.my.bean;

import java.io.Serializable;

public class CollectStoreProductBean implements Serializable {

    public String chinaHash;
    public String createddate;
    public int hits;
    /**
     * Sent as the id extra when the product's cell opens the goods detail screen.
     */
    public int id;
    public String introduction;
    public int isAudit;
    public boolean isGroup;
    public boolean isPurch;
    public boolean isactive;
    public boolean isdelivery;
    public boolean islist;
    public boolean ismarketable;
    public boolean istop;
    public String keyword;
    public String lastmodifieddate;
    public double marketprice;
    public double maxcommission;
    public int monthhits;
    public String monthhitsdate;
    public int monthsales;
    public String monthsalesdate;
    public String name;
    public int newProId;
    public String parametervalues;
    /**
     * Shown as the text ¥ followed by the double, e.g. ¥ 9.9.
     */
    public double price;
    public int productcategoryId;
    // productimages 数组
    public String productimages;
    public int sales;
    public double score;
    public int scorecount;
    public String sn;
    public String specificationitems;
    public int storeId;
    public int totalscore;
    public String type;
    public String unit;
    public int version;
    public int weekhits;
    public String weekhitsdate;
    public int weeksales;
    public String weeksalesdate;
    public int weight;
}
