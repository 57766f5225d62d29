/*
 * Serializable holder of one boolean, which is set only from the constructor argument.
 */
package com.alsaria.app.eventbus.home;

import java.io.Serializable;

public class EHomeIconBean implements Serializable{

    public boolean isShopCart=true;

    public EHomeIconBean(boolean isShopCart) {
        this.isShopCart = isShopCart;
    }
}
