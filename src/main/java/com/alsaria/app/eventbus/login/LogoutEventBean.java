/*
 * Empty Serializable type whose instances carry nothing beyond their class.
 */
package com.alsaria.app.eventbus.login;

import java.io.Serializable;

public class LogoutEventBean implements Serializable {
}
