/*
 * Callback contract whose single method reports whether a request failed.
 */
package com.alsaria.app.retrofit2RxJava.requestmodel;

public interface RequestModel {
    void onFail(boolean isFail);
}
