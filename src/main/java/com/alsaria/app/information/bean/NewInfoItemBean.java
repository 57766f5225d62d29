/*
 * One article record; the list adapter shows thumbnail, title and createddate, and passes title
 * and content on when a row is tapped.
 */
package com.alsaria.app.information.bean;

import java.io.Serializable;

public class NewInfoItemBean  implements Serializable {

    public String author;
    public String thumbnail;
    public boolean ispublication;
    public String title;
    public int hits;
    public boolean istop;
    public String content;
    public double money;
    public long lastmodifieddate;
    public String datatype;
    public int articlecategoryId;
    public String seokeywords;
    public String seotitle;
    public String seodescription;
    public long createddate;
    public int id;
    public int version;
}
