package com.transsion.components.utils;

import android.content.Context;

import java.io.File;

/** Sizes and clears the app's cache folders. */
public final class CacheUtils {
    private CacheUtils() {
    }

    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    /** The bytes held in the folders (each counted once, missing ones as 0). */
    public static double getSize(File... dirs) {
        java.util.Set<String> seen = new java.util.HashSet<>();
        double size = 0;
        for (File dir : dirs) {
            if (dir != null && seen.add(dir.getAbsolutePath())) size += sizeOf(dir);
        }
        return size;
    }

    private static long sizeOf(File file) {
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    /** Deletes what the internal and external cache folders and the given folder hold. */
    public static void clearCache(Context context, String path) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        if (path != null) deleteContents(new File(path));
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
