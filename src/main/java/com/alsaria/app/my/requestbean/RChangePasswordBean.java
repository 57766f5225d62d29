/*
 * Serializable holder of three public strings: a phone number, a new password and a code.
 */
package com.alsaria.app.my.requestbean;

import java.io.Serializable;

public  class RChangePasswordBean implements Serializable {

     public String phone;
     public String newPwd;
     public String code;

}
