/*
 * Carries one ad entry as public fields with no logic; its dates are longs and path is a plain
 * String.
 */
package com.alsaria.app.home.bean;

import java.io.Serializable;

public class HomeAdListBean implements Serializable {
    public long begindate;
    public long lastmodifieddate;
    public int adpositionId;
    public long enddate;
    public int type;
    public long createddate;
    public int version;
    public int id;
    public String path;
    public String title;
}
