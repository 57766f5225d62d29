package com.alsaria.app;

import android.app.Application;

import com.alsaria.app.constant.Constants;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: a static handle for context-free helpers, and the SDK set-up that waits for
 * the user's consent.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Runs once the user has agreed to the terms (MainActivity's consent dialog).
     */
    public void initApp() {
        WXAPIFactory.createWXAPI(this, Constants.WEIXIN_APP_ID, true).registerApp(Constants.WEIXIN_APP_ID);
    }
}
