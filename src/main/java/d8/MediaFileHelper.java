package d8;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.database.VideoRoomDatabase;
import com.transsion.dbdata.videoentity.VideoRecord;

import java.io.File;

/** Keeps the media library's row and the play records of a video in step with its file. */
public final class MediaFileHelper {
    private MediaFileHelper() {
    }

    /** The media library's row of the item takes the new path and name. */
    public static void updatePath(Context context, MediaItem media, String newPath) {
        Uri uri = media.getUri();
        if (uri == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, newPath);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, new File(newPath).getName());
        context.getContentResolver().update(uri, values, null, null);
    }

    /** The video's play record follows it to the new path; the item then carries that path. */
    public static void updateRecords(Context context, MediaItem media, String newPath) {
        VideoRoomDatabase db = VideoRoomDatabase.getInstance(context);
        VideoRecord record = db.videoRecordDao().getVideoByData(media.data);
        if (record != null) {
            record.data = newPath;
            db.videoRecordDao().updateVideoRecord(record);
        }
        media.data = newPath;
        media.displayName = new File(newPath).getName();
    }

    /** The media library's row and the play record of the video go. */
    public static void deleteMedia(Context context, MediaItem media) {
        Uri uri = media.getUri();
        if (uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            context.getContentResolver().delete(uri, null, null);
        }
        if (media.data != null) {
            VideoRoomDatabase.getInstance(context).videoRecordDao().deleteVideoByData(media.data);
        }
    }
}
