/*
 * Serializable pair of public, mutable status and keyword strings, stored by the constructor
 * exactly as given, nulls included.
 */
package com.alsaria.app.eventbus.order;

import java.io.Serializable;

public class OrderSearchEvent implements Serializable {
    public String status;
    public String keyword;
    public OrderSearchEvent(String status, String keyword) {
        this.status = status;
        this.keyword = keyword;
    }
}
