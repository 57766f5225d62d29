/*
 * Serializable name-and-password pair, set once through the constructor.
 */
package com.alsaria.app.login.bean;

import java.io.Serializable;

public class SaveSPPersonBean implements Serializable {

    /**
     * name : name
     * pwd : pwd
     */

    public String name;
    public String pwd;

    /**
     * Stores both values unchanged; null is accepted for either.
     */
    public SaveSPPersonBean(String name, String pwd) {
        this.name = name;
        this.pwd = pwd;
    }
}
