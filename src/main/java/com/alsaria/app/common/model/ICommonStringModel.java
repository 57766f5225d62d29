/*
 * Single-method callback that delivers a plain String result through onSuccess.
 */
package com.alsaria.app.common.model;

public interface ICommonStringModel {
    void onSuccess(String result);
}
