/*
 * The query runs on a single pool thread started by load, and its result is posted through a
 * main-thread handler to the callback set at delivery time. release clears the callback and the
 * resolver: a load still running then delivers nothing, and a load started afterwards queries
 * nothing.
 */
package com.transsion.magicmovie.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.transsion.components.entry.LocalMediaEntry;
import com.transsion.components.network.ThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's videos from MediaStore, newest first, on a pool thread; the callback gets
 * them on the main thread.
 */
public class LocalMediaLoader {

    public interface LoadCallback {
        void onLoaded(List<LocalMediaEntry> result);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private ContentResolver resolver;
    private LoadCallback callback;

    public LocalMediaLoader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void load() {
        // The resolver is captured before submitting, so a release during the query cannot null it
        // mid-run.
        final ContentResolver contentResolver = resolver;
        ThreadPool.getExecutor(1).submit(new Runnable() {
            @Override
            public void run() {
                final List<LocalMediaEntry> result = query(contentResolver);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The check runs on the main thread at delivery, so a callback cleared by
                        // release in the meantime is skipped.
                        if (callback != null) callback.onLoaded(result);
                    }
                });
            }
        });
    }

    /** The videos whose files are there. */
    static List<LocalMediaEntry> query(ContentResolver resolver) {
        List<LocalMediaEntry> list = new ArrayList<>();
        if (resolver == null) return list;
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                // Column 0 is the path and column 1 the duration, in projection order; rows whose
                // file is missing or is not a regular file are skipped.
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) list.add(new LocalMediaEntry(path, cursor.getLong(1)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void release() {
        callback = null;
        resolver = null;
    }
}
