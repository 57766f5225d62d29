/*
 * Flat record of one product category, used by ProductDetailBean as its productcategory field;
 * parentId and grade are plain ints.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;

public class ProductcategoryBean implements Serializable{


    public String treepath;
    public String chinaHash;
    public int grade;
    public long createddate;
    public int version;
    public int parentId;
    public int orders;
    public String name;
    public long lastmodifieddate;
    public int id;
}
