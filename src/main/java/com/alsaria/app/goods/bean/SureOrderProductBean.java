/*
 * Flat product record that shares most scalar fields with ProductDetailBean.ResultBean. It adds
 * chinaHash, attributevalue0 and attributevalue1, and lacks sourceProId and the nested skuList,
 * store and productcategory.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;

public class SureOrderProductBean implements Serializable{

    public int totalscore;
    public String chinaHash;
    public String attributevalue1;
    public int productcategoryId;
    /**
     * createddate and lastmodifieddate are Strings, matching ProductDetailBean.ResultBean rather
     * than the long dates used in other beans.
     */
    public String createddate;
    public String lastmodifieddate;
    public String attributevalue0;
    public int newProId;
    public int scorecount;
    public String introduction;
    public int id;
    public boolean isPurch;
    public boolean isactive;
    public boolean islist;
    public String type;
    public boolean ismarketable;
    public String sn;
    public String productimages;
    public String specificationitems;
    public int version;
    public String parametervalues;
    public int weight;
    /**
     * score and maxcommission are double, while totalscore and scorecount are int.
     */
    public double score;
    public int sales;
    public double price;
    public String name;
    public double marketprice;
    public int hits;
    public boolean isdelivery;
    public int isAudit;
    public String unit;
    public int storeId;
    public int monthhits;
    public String monthhitsdate;
    public int monthsales;
    public int weeksales;
    public String weeksalesdate;
    public double maxcommission;
    public int weekhits;
    public String weekhitsdate;
    public String monthsalesdate;
    public boolean isGroup;
    public boolean istop;
}
