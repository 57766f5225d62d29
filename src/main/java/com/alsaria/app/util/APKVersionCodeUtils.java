package com.alsaria.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 获取当前应用的版本信息
 */
public class APKVersionCodeUtils {

    /**
     * The versionName of this package, or "" when the package can't be looked up.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
