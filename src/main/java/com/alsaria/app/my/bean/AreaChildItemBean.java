/*
 * Extends AreaTopItemBean with a parentId, so it can be used wherever the base type is expected.
 */
package com.alsaria.app.my.bean;

public class AreaChildItemBean extends AreaTopItemBean {
    public int parentId;
}
