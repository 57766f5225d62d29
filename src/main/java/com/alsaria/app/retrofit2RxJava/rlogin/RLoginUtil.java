package com.alsaria.app.retrofit2RxJava.rlogin;

import android.content.Context;
import android.content.Intent;

import com.alsaria.app.App;
import com.alsaria.app.util.SPUtils;
import com.alsaria.app.login.LoginActivity;

/**
 * Sends the user to the login screen after the server refused the token; callers pass null, so
 * the application context is used then.
 */
public class RLoginUtil {
    public static void login(Context context) {
        Context ctx = context == null ? App.getInstance() : context;
        SPUtils.remove(ctx, "token");
        ctx.startActivity(new Intent(ctx, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void loginJump(Context context) {
        login(context);
    }
}
