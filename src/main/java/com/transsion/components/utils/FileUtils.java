package com.transsion.components.utils;

import java.io.File;

/** The app's own files. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The app's own cache folder in its files on external storage (internal when there is none), made when missing. */
    public static String getCachePath() {
        File dir = ContextUtils.getContext().getExternalFilesDir(null);
        if (dir == null) dir = ContextUtils.getContext().getFilesDir();
        File cache = new File(dir, "magicshow");
        cache.mkdirs();
        return cache.getPath();
    }

    /** The file at the path; null for an empty path. */
    public static File getFile(String path) {
        return path == null || path.isEmpty() ? null : new File(path);
    }
}
