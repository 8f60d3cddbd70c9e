package display;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import com.transsion.dbdata.beans.media.MediaItem;

import java.io.File;

/** Checks before a local video is opened: its orientation, and whether it may be read. */
public class PermissionChecker {

    public interface Callback {
        void onAllowed();
    }

    /** Whether the local video at uri is landscape (wider than high, rotation counted). */
    public static boolean isLocalLandscape(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return rotation % 180 == 0 ? width > height : height > width;
        } catch (RuntimeException e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when the app lacks the permission to read videos, so each item needs a check first. */
    public static boolean lacksReadPermission(Context context) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_VIDEO"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        return context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
    }

    /** Allows an item that can be read without that permission: a readable file, or a content uri. */
    public static void check(Context context, MediaItem item, Callback callback) {
        if (item == null) {
            return;
        }
        if (item.data != null ? new File(item.data).canRead()
                : item.uri != null && !"file".equals(item.uri.getScheme())) {
            callback.onAllowed();
        }
    }
}
