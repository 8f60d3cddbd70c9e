/*
 * Reads audio rows from the media library through the content resolver and groups them by folder.
 * queryAudio turns each row that has a file path into an AudioItem, sorted by path. queryBuckets
 * runs that query and counts the items in each parent folder.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.MediaBucket;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Audio rows of the media library and the folders they are in. */
public class MediaLoader {
    /** Media type of audio files in the loader's queries. */
    public static final int TYPE_AUDIO = 27;

    /** The folders holding audio files, in path order, with their file counts. */
    public static ArrayList<MediaBucket> queryBuckets(Context context, int type, boolean internal) {
        // Keyed by parent path. The linked map keeps insertion order, so folders come out in the
        // order their first file appears in the path-sorted list.
        Map<String, MediaBucket> buckets = new LinkedHashMap<>();
        for (AudioItem item : queryAudio(context, internal)) {
            // Items without a parent folder are left out of every bucket.
            if (item.parentPath == null) {
                continue;
            }
            MediaBucket bucket = buckets.get(item.parentPath);
            if (bucket == null) {
                bucket = new MediaBucket();
                bucket.parentPath = item.parentPath;
                // The shown name is the folder's last path segment: /storage/Music gives Music.
                bucket.parentName = new File(item.parentPath).getName();
                buckets.put(item.parentPath, bucket);
            }
            bucket.count++;
        }
        return new ArrayList<>(buckets.values());
    }

    /** All audio files, in path order. */
    public static ArrayList<AudioItem> queryAudio(Context context, boolean internal) {
        ArrayList<AudioItem> items = new ArrayList<>();
        // These are read by position below, so each column's index here must match the index
        // passed to the getters.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION, MediaStore.Audio.AudioColumns.ARTIST};
        // A null cursor yields an empty list, and try-with-resources closes the cursor even if a
        // read throws.
        try (Cursor cursor = context.getContentResolver().query(internal ? MediaStore.Audio.Media.INTERNAL_CONTENT_URI
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.MediaColumns.DATA)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                AudioItem item = AudioItem.fromFile(new File(path));
                item.id = cursor.getInt(0);
                item.displayName = cursor.getString(2);
                item.size = cursor.getLong(3);
                item.duration = cursor.getLong(4);
                item.artistName = cursor.getString(5);
                items.add(item);
            }
        }
        return items;
    }
}
