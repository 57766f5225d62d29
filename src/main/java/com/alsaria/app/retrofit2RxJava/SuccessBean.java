/*
 * Declares an empty class with no fields or methods.
 */
package com.alsaria.app.retrofit2RxJava;

public class SuccessBean {
}
