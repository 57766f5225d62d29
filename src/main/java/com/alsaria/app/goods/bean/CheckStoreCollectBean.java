/*
 * Holds a response envelope whose result is a single boolean flag.
 */
package com.alsaria.app.goods.bean;

import java.io.Serializable;

public class CheckStoreCollectBean implements Serializable{


    public boolean result;
    public int code;
    public String bizCode;
    public String message;
    public boolean success;

}
