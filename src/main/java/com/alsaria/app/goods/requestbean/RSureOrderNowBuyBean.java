/*
 * Request fields for buying one product directly: the product id and the quantity.
 */
package com.alsaria.app.goods.requestbean;

import java.io.Serializable;

public class RSureOrderNowBuyBean implements Serializable{
    public int productId;
    public int quantity;
}
