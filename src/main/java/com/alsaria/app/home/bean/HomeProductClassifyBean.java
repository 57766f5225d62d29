/*
 * Holds the same envelope fields as HomeBean, but result is a list of HomeProductClassifyItemBean
 * entries.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeProductClassifyBean implements Serializable {

    public int code;
    public boolean success;
    public String bizCode;
    public long timestamp;
    public String message;
    public List<HomeProductClassifyItemBean> result;
}
