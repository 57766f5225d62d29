/*
 * Serializable code-and-name pair with public fields and no behaviour.
 */
package com.alsaria.app.login.bean;

import java.io.Serializable;

public class UsesTypeBean implements Serializable {

    public String code;
    public String name;
}
