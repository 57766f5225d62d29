package com.alsaria.app.util;

import com.alsaria.app.App;
import com.bumptech.glide.Glide;

/**
 * 清理图片缓存
 */
public class ImageCatchUtil {
    private static ImageCatchUtil instance;

    public static ImageCatchUtil getInstance() {
        if (instance == null) {
            instance = new ImageCatchUtil();
        }
        return instance;
    }

    /**
     * Glide refuses to clear its disk cache on the main thread, so this runs on a worker thread and
     * returns at once.
     */
    public void clearImageDiskCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(App.getInstance()).clearDiskCache();
            }
        }).start();
    }
}
