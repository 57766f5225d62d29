package com.alsaria.app.util;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * 清理程序缓存
 */
public class CacheUtil {

    /**
     * Deletes the contents of the internal cache dir and of the external cache dir, if there is one.
     * Glide's disk-cache folder stays: ImageCatchUtil clears it through Glide, which keeps it open.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (DiskCache.Factory.DEFAULT_DISK_CACHE_DIR.equals(child.getName())) {
                        continue;
                    }
                    deleteDir(child);
                    child.delete();
                }
            }
        }
    }
}
