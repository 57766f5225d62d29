/*
 * Declares a single callback that receives an integer index.
 */
package com.alsaria.app.home.imp;

public interface IRerfershDisplay {
    void onRerfershDisplay(int index);
}
