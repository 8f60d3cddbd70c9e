package com.transsion.components.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Bitmap file helpers. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The picture in the file, or null when there is none. */
    public static Bitmap decodeFile(String path) {
        if (path == null || !new File(path).isFile()) return null;
        return BitmapFactory.decodeFile(path);
    }
}
