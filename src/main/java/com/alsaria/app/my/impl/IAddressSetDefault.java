package com.alsaria.app.my.impl;

/**
 * Called after an address became the default, to reload the list.
 */
public interface IAddressSetDefault {
    void update();
}
