/*
 * Serializable username-and-password login request with a dtype field; all fields are strings.
 */
package com.alsaria.app.login.requestbean;

import java.io.Serializable;

public class RLoginBean implements Serializable {

    public String dtype;
    public String password;
    public String username;


}
