/*
 * Serializable holder of one int id, set through its only constructor.
 */
package com.alsaria.app.eventbus.home;

import java.io.Serializable;

public class ERefershProductDisplayBean implements Serializable {


    public int id;

    public ERefershProductDisplayBean(int id) {
        this.id = id;
    }
}
