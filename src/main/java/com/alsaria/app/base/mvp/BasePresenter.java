package com.alsaria.app.base.mvp;

/**
 * A presenter binds one view type: attachView holds the view, and detachView releases it.
 */
public interface BasePresenter<T extends BaseView> {
    /**
     * MVP
     * P 持有V（绑定view）
     * @param view
     */
    void attachView(T view);

    /**
     * MVP
     * P 释放V
     */
    void detachView();
}
