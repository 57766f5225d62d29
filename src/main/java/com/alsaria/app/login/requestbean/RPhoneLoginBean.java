/*
 * Serializable phone-and-code login request that also carries a dtype string.
 */
package com.alsaria.app.login.requestbean;

import java.io.Serializable;

public class RPhoneLoginBean implements Serializable {

    public String phone;
    public String code;

    public String dtype;
}
