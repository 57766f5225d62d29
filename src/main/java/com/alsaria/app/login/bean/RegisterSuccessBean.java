/*
 * Serializable response holder for the login, phone-login, register and password-change calls:
 * status fields plus a nested result carrying a token.
 */
package com.alsaria.app.login.bean;

import java.io.Serializable;

public class RegisterSuccessBean implements Serializable {

    public int code;
    public boolean success;
    public long timestamp;
    public String bizCode;
    public String message;
    public ResultBean result;

    public static class ResultBean implements Serializable {

        public long id;
        public String username;
        public String realname;
        public String token;
    }
}
