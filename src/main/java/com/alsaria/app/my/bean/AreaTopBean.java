/*
 * Status fields around a list of AreaTopItemBean entries in result.
 */
package com.alsaria.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class AreaTopBean implements Serializable {

    public String bizCode;
    public int code;
    public String message;
    public List<AreaTopItemBean> result;
    public boolean success;
    public long timestamp;
}
