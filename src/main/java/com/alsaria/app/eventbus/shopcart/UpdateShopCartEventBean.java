/*
 * Empty Serializable type whose instances hold no state at all.
 */
package com.alsaria.app.eventbus.shopcart;

import java.io.Serializable;

public class UpdateShopCartEventBean implements Serializable {
}
