/*
 * Serves the media library to tests from two static row lists: tests fill the video or audio rows,
 * register this provider under the MediaStore authority, and every query returns all rows of the
 * table picked by the Uri path, shaped to the requested columns.
 */
package com.transsion.audio.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The media library as the tests fill it: video and audio files, answered in any projection. */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Static, so rows outlive a test; tests call clear before adding their own.
     */
    public static final List<Map<String, Object>> videos = new ArrayList<>();
    public static final List<Map<String, Object>> audios = new ArrayList<>();

    public static void clear() {
        videos.clear();
        audios.clear();
    }

    public static void add(List<Map<String, Object>> table, int id, File file, long durationMs) {
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.DURATION, durationMs);
        // Seconds, as MediaStore keeps modification dates.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        // Files in the same folder get the same bucket id because it is the hash of the parent
        // path.
        row.put(MediaStore.MediaColumns.BUCKET_ID, (long) file.getParent().hashCode());
        table.add(row);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // A Uri path containing video selects videos, else one containing audio selects audios,
        // else no rows; selection, its arguments and sort order are ignored, so rows come back in
        // insertion order.
        String path = uri.getPath() == null ? "" : uri.getPath();
        for (Map<String, Object> row : path.contains("video") ? videos : path.contains("audio") ? audios : new ArrayList<Map<String, Object>>()) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // A column the row lacks is returned as null.
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
