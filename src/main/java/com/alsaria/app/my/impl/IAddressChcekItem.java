package com.alsaria.app.my.impl;

import com.alsaria.app.my.bean.AddressItemBean;

/**
 * A tapped address row.
 */
public interface IAddressChcekItem {
    void getItem(int position, AddressItemBean item);
}
