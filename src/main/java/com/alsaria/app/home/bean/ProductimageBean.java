/*
 * Holds source, thumbnail, large and medium Strings plus an int order.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;

public class ProductimageBean implements Serializable {

    public String source;
    public String thumbnail;
    public String large;
    public String medium;
    public int order;
}
