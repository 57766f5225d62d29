package com.alsaria.app.base.mvp;

/**
 * These are the callbacks every view offers presenters: showing error text and switching night
 * mode.
 */
public interface BaseView {
    /**
     * 显示错误
     * @param msg
     */
    void showError(String msg);

    /**
     * 切换模式
     *
     * @param on_off
     */
    void useNightMode(boolean on_off);

}
