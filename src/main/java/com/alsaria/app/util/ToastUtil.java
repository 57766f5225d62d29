package com.alsaria.app.util;

import android.content.Context;
import android.widget.Toast;

import com.alsaria.app.App;

/**
 * Short toasts, with a given context or the application's.
 */
public class ToastUtil {
    public static void shortShow(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(String msg) {
        shortShow(App.getInstance(), msg);
    }
}
