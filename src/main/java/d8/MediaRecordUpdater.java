package d8;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** Renames a media file by its uri once the app may write it. */
public final class MediaRecordUpdater {
    private MediaRecordUpdater() {
    }

    /**
     * A media-library uri is renamed through its row (the library moves the file); a file uri is
     * renamed on disk in its folder.
     */
    public static boolean renameMedia(Context context, Uri uri, String newBaseName, String extension) {
        String newName = newBaseName + extension;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName);
            return context.getContentResolver().update(uri, values, null, null) > 0;
        }
        File file = new File(uri.getPath());
        return file.renameTo(new File(file.getParentFile(), newName));
    }
}
