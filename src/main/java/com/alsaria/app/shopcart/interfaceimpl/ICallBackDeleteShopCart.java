/*
 * Callback contract that receives an int id and an int position.
 */
package com.alsaria.app.shopcart.interfaceimpl;

public interface ICallBackDeleteShopCart
{
    void setCallBack(int id, int position);
}
