/*
 * Flat record of string-valued settings; fee is also a String, so any numeric use needs parsing
 * first.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;

public class ChooicePayAttributesBean implements Serializable{



    public String apiKey;
    public String displayName;
    public String fee;
    public String feeType;
    public String mchId;
    public String logo;
    public String description;
    public String appId;
}
