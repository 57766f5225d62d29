/*
 * Single callback receiving a ChooicePayTypeBean; no failure method is declared.
 */
package com.alsaria.app.goods.model;

import com.alsaria.app.goods.bean.ChooicePayTypeBean;


public interface IChooicePayTypeModel {

    void onSuccess(ChooicePayTypeBean bean);


}
