/*
 * One area entry with id, name, fullname, grade, ordering and treepath fields, and no logic.
 */
package com.alsaria.app.my.bean;

import java.io.Serializable;

public class AreaTopItemBean implements Serializable {
    public long createddate;
    public String fullname;
    public int grade;
    public int id;
    public long lastmodifieddate;
    public String name;
    public int orders;
    public String treepath;
    public int version;
}
