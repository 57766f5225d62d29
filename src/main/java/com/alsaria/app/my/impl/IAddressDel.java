package com.alsaria.app.my.impl;

/**
 * Delete request for the address row at position.
 */
public interface IAddressDel {
    void delItem(int position, long id);
}
