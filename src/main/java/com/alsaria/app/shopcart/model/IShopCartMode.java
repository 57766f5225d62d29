/*
 * Result contract for cart loads: onSuccess receives a ShopCartBean, onFail carries nothing.
 */
package com.alsaria.app.shopcart.model;

import com.alsaria.app.shopcart.bean.ShopCartBean;

public interface IShopCartMode
{
    
    void onSuccess(ShopCartBean bean);
    
    void onFail();
}
