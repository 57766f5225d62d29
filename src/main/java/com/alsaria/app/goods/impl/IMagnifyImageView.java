/*
 * Single no-argument onFinish callback; implementers receive no data with it.
 */
package com.alsaria.app.goods.impl;

public interface IMagnifyImageView {

    void onFinish();
}
