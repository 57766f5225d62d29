/*
 * Static download entry point taking a context, URL and forced-update flag, next to buffer-size
 * and log-tag constants.
 */
package com.alsaria.app.updateversion;

import android.content.Context;

/**
 * 下载apk文件业务类
 *
 */
public class DownLoadApFileUtil {

    private static final int BUFFER_SIZE = 10 * 1024; // 10kb
    private static final String TAG = "DownloadService";

    public static void goToDownload(Context context, String downloadUrl, boolean isForcedUpdate) {
    }

}
