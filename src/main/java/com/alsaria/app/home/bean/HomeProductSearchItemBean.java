/*
 * Carries one search result as public fields; prices and score are doubles, while createddate and
 * lastmodifieddate are Strings, not the long dates used in the ad and classification beans.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;

public class HomeProductSearchItemBean implements Serializable {
    public String sn;
    public double price;
    public double marketprice;
    public String introduction;
    public String createddate;
    public String name;
    public String unit;
    public boolean isPurch;
    public int weeksales;
    public String type;
    public int scorecount;
    public double score;
    public boolean isactive;
    public int id;
    public int weight;
    public boolean ismarketable;
    public int sales;
    public String lastmodifieddate;
    public boolean istop;
    public boolean islist;
    public int monthsales;
}
