/*
 * Response envelope for the industry map search: status fields that the caller checks, plus the
 * matching companies in result.
 */
package com.alsaria.app.my.map.bean;

import java.io.Serializable;
import java.util.List;

/**
 * explain:根据行业地图查询附近商家
 */

public class IndustryMapBean implements Serializable {
    public String message;
    public String bizCode;
    public int code;
    public boolean success;
    public long timestamp;
    public List<IndustryMapItemBean> result;
}
