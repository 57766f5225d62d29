/*
 * Callback pair for collected-store requests: onSuccess with the parsed bean, or onFail.
 */
package com.alsaria.app.my.model;

import com.alsaria.app.my.bean.CollectStoreBean;

public interface ICollectStoreModel {
    void onSuccess(CollectStoreBean entity);
    void onFail();
}
