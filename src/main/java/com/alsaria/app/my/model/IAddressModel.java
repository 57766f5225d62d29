/*
 * Callback pair for address requests: onSuccess with the parsed AddressBean, or onFail.
 */
package com.alsaria.app.my.model;

import com.alsaria.app.my.bean.AddressBean;

public interface IAddressModel {
    void onSuccess(AddressBean entity);
    void onFail();
}
