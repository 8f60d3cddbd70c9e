package com.transsion.components.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's folders under its external files folder (its internal one when there is no external
 * storage), each made on first use, and file helpers.
 */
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

    private static String dir(String name) {
        Context context = ContextUtils.getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }

    /** Where the creation screens keep their working media; emptied when they close. */
    public static String getMediaDirPath() {
        return dir("media");
    }

    /** Where recorded sections and their joined clip go. */
    public static String getVideoCacheDir() {
        return dir("media" + File.separator + "video");
    }

    public static String getRecordDir() {
        return getVideoCacheDir();
    }

    public static String getMusicCacheDir() {
        return dir("music");
    }

    public static String getCacheDir() {
        File cache = ContextUtils.getContext().getExternalCacheDir();
        return (cache != null ? cache : ContextUtils.getContext().getCacheDir()).getPath() + File.separator;
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(File file) {
        if (file.isDirectory()) cleanDirectory(file);
        return file.delete();
    }

    /** Deletes what a folder holds, keeping the folder. */
    public static void cleanDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children == null) return;
        for (File child : children) deleteFile(child);
    }

    /** A user's copy of a video: the public Movies folder (the app's own when there is none). */
    public static File getPublicVideoFile(String name) {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if (movies == null || !(movies.isDirectory() || movies.mkdirs())) movies = new File(dir("saved"));
        return new File(movies, name);
    }
}
