package ib;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.List;

/**
 * Tells the media library about files that were deleted or renamed on disk, so that its rows
 * follow the files.
 */
public class DeleteTaskRunner {
    private final Context context;

    public DeleteTaskRunner(Context context) {
        this.context = context.getApplicationContext();
    }

    public void deletePaths(List<String> paths) {
        MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, null);
    }

    /** Both the new path and the old one are scanned: the first is added, the second dropped. */
    public void renamePath(String newPath, String oldPath) {
        MediaScannerConnection.scanFile(context, new String[]{newPath, oldPath}, null, null);
    }
}
