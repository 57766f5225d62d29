/*
 * Serializable pair of public status and keyword strings, stored by the constructor as given, null
 * values included.
 */
package com.alsaria.app.eventbus.shopcart;

import java.io.Serializable;

public class ShopOrderSearchEvent implements Serializable {

    public String status;
    public String keyword;
    public ShopOrderSearchEvent(String status, String keyword) {
        this.status = status;
        this.keyword = keyword;
    }
}
