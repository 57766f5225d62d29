/*
 * Single callback receiving a ChooiceExpressageTypeBean; no failure method is declared.
 */
package com.alsaria.app.goods.model;

import com.alsaria.app.goods.bean.ChooiceExpressageTypeBean;


public interface IChooiceExpressageTypeModel {

    void onSuccess(ChooiceExpressageTypeBean bean);


}
