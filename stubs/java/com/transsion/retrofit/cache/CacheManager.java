/*
 * Stand-in for the vendor Retrofit wrapper's cache (com.transsion.retrofit.cache), which no
 * registry serves. It opens the HTTP disk cache with Glide's DiskLruCache.
 */
package com.transsion.retrofit.cache;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    public static final long MAX_SIZE = 10L * 1024 * 1024;

    public DiskLruCache diskLruCache;

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void createDiskLruCache(Context context) {
        if (diskLruCache != null && !diskLruCache.isClosed()) {
            return;
        }
        try {
            diskLruCache = DiskLruCache.open(new File(context.getCacheDir(), "http_cache"), 1, 1, MAX_SIZE);
        } catch (IOException e) {
            Log.w("CacheManager", "createDiskLruCache " + e);
        }
    }
}
