/*
 * Serializable response envelope holding a success flag, numeric code, timestamp, message and
 * business code.
 */
package com.alsaria.app.common.bean;

import java.io.Serializable;

public class CommonBean implements Serializable {
   public boolean success;
    public int code;
    public long timestamp;
    public String message;
    public String bizCode;
}
