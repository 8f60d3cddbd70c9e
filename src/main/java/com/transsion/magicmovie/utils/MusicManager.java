/*
 * Queries the external audio store on each call for entries flagged as music and returns them as
 * MusicEntry objects. A new list is built every time, and nothing is cached.
 */
package com.transsion.magicmovie.utils;

import android.database.Cursor;
import android.provider.MediaStore;

import com.transsion.components.entry.MusicEntry;
import com.transsion.components.utils.ContextUtils;

import java.util.ArrayList;
import java.util.List;

/** The music tracks on the device, as MediaStore lists them, newest first. */
public final class MusicManager {
    private static final MusicManager INSTANCE = new MusicManager();

    private MusicManager() {
    }

    public static MusicManager getInstance() {
        return INSTANCE;
    }

    public List<MusicEntry> getLocalMusic() {
        List<MusicEntry> list = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        // The IS_MUSIC filter leaves out ringtones, alarms and other non-music audio. The sort on
        // DATE_ADDED puts the most recently added tracks first.
        Cursor cursor = ContextUtils.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
        // A null cursor gives an empty list rather than an error.
        if (cursor == null) return list;
        try {
            while (cursor.moveToNext()) {
                // The column indexes follow the columns array: title, artist, file path, then
                // duration.
                list.add(new MusicEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        } finally {
            // The cursor is closed even if building an entry throws.
            cursor.close();
        }
        return list;
    }
}
