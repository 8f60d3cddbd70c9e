package com.transsion.magicmovie.utils;

import android.os.Environment;
import android.os.StatFs;

import com.transsion.components.utils.ContextUtils;

import java.io.File;

/** Whether there is room to record a video. */
public final class StorageUtils {
    /** Space a recording needs at least. */
    static final long MIN_FREE_BYTES = 100L * 1024 * 1024;

    private StorageUtils() {
    }

    public static boolean hasFreeSpace() {
        File dir = ContextUtils.getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) dir = ContextUtils.getContext().getFilesDir();
        StatFs stat = new StatFs(dir.getPath());
        return stat.getAvailableBytes() >= MIN_FREE_BYTES;
    }
}
