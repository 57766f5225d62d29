/*
 * A public class with no fields or methods of its own.
 */
package com.alsaria.app.common;

public class CommonHelper {
}
