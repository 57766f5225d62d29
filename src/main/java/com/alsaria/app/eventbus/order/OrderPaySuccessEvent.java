/*
 * Serializable marker type with no fields or methods, so only its class matters.
 */
package com.alsaria.app.eventbus.order;

import java.io.Serializable;

public class OrderPaySuccessEvent implements Serializable {
}
