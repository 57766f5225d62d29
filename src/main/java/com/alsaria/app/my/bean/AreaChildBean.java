/*
 * Status fields around a list of AreaChildItemBean entries in result.
 */
package com.alsaria.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class AreaChildBean implements Serializable {

    public String bizCode;
    public int code;
    public String message;
    public List<AreaChildItemBean> result;
    public boolean success;
    public long timestamp;
}
