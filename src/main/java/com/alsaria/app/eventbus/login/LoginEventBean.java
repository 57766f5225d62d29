/*
 * Serializable type with no fields, so its class alone carries meaning.
 */
package com.alsaria.app.eventbus.login;

import java.io.Serializable;

public class LoginEventBean implements Serializable{
}
