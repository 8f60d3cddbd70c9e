/*
 * Reads video rows from the media library and builds a MediaItem from each. Both public queries go
 * through query, which fills items from the shared column list, newest modified first. queryByIds
 * filters by an IN list of ids and then restores the caller's id order. queryByName filters
 * external storage by a name substring.
 */
package media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.transsion.dbdata.beans.media.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** Video rows of the media library. */
public class MediaQuery {
    /**
     * query reads these by position, so reordering them means changing the indexes there too.
     */
    static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_ID};

    /** The videos of these ids, in the order of the ids; internal reads internal storage. */
    public static ArrayList<MediaItem> queryByIds(ContentResolver resolver, List<Integer> ids, boolean internal) {
        ArrayList<MediaItem> items = new ArrayList<>();
        // Returning early also avoids building an empty IN () clause.
        if (ids.isEmpty()) {
            return items;
        }
        // Ids [7, 3] give _id IN (?,?) with the arguments 7 and 3, which are bound rather than
        // pasted into the SQL.
        StringBuilder where = new StringBuilder(MediaStore.MediaColumns._ID + " IN (");
        String[] args = new String[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids.get(i));
        }
        where.append(')');
        ArrayList<MediaItem> found = query(resolver, internal, where.toString(), args);
        // query returns rows by date, so each id is matched in turn to put them back in the order
        // asked. Ids with no row are dropped, and a repeated id yields its item again.
        for (Integer id : ids) {
            for (MediaItem item : found) {
                if (item.id == id) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** The videos whose names contain the text (all with an empty text), newest first. */
    public static ArrayList<MediaItem> queryByName(ContentResolver resolver, String text) {
        if (TextUtils.isEmpty(text)) {
            return query(resolver, false, null, null);
        }
        // The text ab is bound as %ab%, which matches names containing it anywhere.
        return query(resolver, false, MediaStore.MediaColumns.DISPLAY_NAME + " LIKE ?", new String[]{"%" + text + "%"});
    }

    static ArrayList<MediaItem> query(ContentResolver resolver, boolean internal, String where, String[] args) {
        ArrayList<MediaItem> items = new ArrayList<>();
        Uri table = internal ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = resolver.query(table, COLUMNS, where, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                MediaItem item = new MediaItem();
                item.id = cursor.getInt(0);
                item.data = cursor.getString(1);
                item.displayName = cursor.getString(2);
                item.size = cursor.getLong(3);
                item.duration = cursor.getLong(4);
                item.dateModified = cursor.getLong(5);
                item.mineType = cursor.getString(6);
                item.bucketId = cursor.getLong(7);
                item.uri = MediaItem.getUri(item.id, internal);
                items.add(item);
            }
        }
        return items;
    }
}
