/*
 * Single callback receiving a SureOrderCommbitBean; no failure method is declared.
 */
package com.alsaria.app.goods.model;

import com.alsaria.app.goods.bean.SureOrderCommbitBean;


public interface ISureOrderCombitModel {

    void onSuccess(SureOrderCommbitBean bean);


}
