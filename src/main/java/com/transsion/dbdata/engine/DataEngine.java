/*
 * Looks up one media-store row by id on a background executor and returns the result to the caller
 * on the main thread. request wraps queryAudio: an id of zero or less, or no matching row, yields
 * NOT_FOUND, and any exception yields ERROR. The callback receives the outcome, the built
 * AudioItem, and that item's file path.
 */
package com.transsion.dbdata.engine;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.engine.base.callback.DataRequestResult;
import com.transsion.dbdata.engine.base.scope.DataScope;

import app.query.DataQuery;
import executor.BackgroundExecutor;

/** Reads media-library rows off the main thread and answers on the main thread. */
public enum DataEngine {
    /**
     * The single enum constant makes the engine a process-wide singleton.
     */
    INSTANCE;

    public interface Callback {
        void onResult(DataRequestResult result, AudioItem item, String path);
    }

    public void request(DataScope scope, DataQuery query, Callback callback) {
        BackgroundExecutor.execute(() -> {
            AudioItem item = null;
            DataRequestResult result = DataRequestResult.NOT_FOUND;
            try {
                // Ids of zero or less skip the query and end as NOT_FOUND.
                item = query.id > 0 ? queryAudio(query) : null;
                if (item != null) {
                    result = DataRequestResult.SUCCESS;
                }
            } catch (Exception e) {
                // Any exception, for example a denied storage permission, is logged and turned
                // into ERROR with a null item.
                Log.w("DataEngine", "request " + e);
                result = DataRequestResult.ERROR;
            }
            final AudioItem found = item;
            final DataRequestResult end = result;
            // A Handler on the main looper delivers the callback there, so callers may touch views
            // directly.
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onResult(end, found, found == null ? null : found.data));
        });
    }

    static AudioItem queryAudio(DataQuery query) {
        // musicVideo selects the video table instead of the audio table; the columns read are the
        // same.
        Uri table = query.musicVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_MODIFIED};
        // try-with-resources closes the cursor on every path, including early returns and
        // exceptions.
        try (Cursor cursor = query.context.getContentResolver().query(table, columns,
                MediaStore.MediaColumns._ID + "=?", new String[]{String.valueOf(query.id)}, null)) {
            // A null cursor or no row with that id returns null, which request reports as
            // NOT_FOUND.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            AudioItem item = new AudioItem();
            // The column indexes 0 to 7 follow the order of the columns array above, so both must
            // change together.
            item.id = cursor.getInt(0);
            item.data = cursor.getString(1);
            item.displayName = cursor.getString(2);
            item.title = cursor.getString(3);
            item.size = cursor.getLong(4);
            item.duration = cursor.getLong(5);
            item.mineType = cursor.getString(6);
            item.dateModified = cursor.getLong(7);
            item.isMusicVideo = query.musicVideo;
            return item;
        }
    }
}
