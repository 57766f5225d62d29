/*
 * Serializable request fields for a password change: code, new password and phone.
 */
package com.alsaria.app.login.requestbean;

import java.io.Serializable;

public class RChangePasswordBean implements Serializable {

    public String code;
    public String newPwd;
    public String phone;
}
