package hb;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cb.OperateCallback;

import java.io.File;

/**
 * Writing to media files: the app's own right to write a file, asking for it, and deleting or
 * renaming through the media library where the file itself can't be written.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** True when the file, or the folder of a file that is not there, can be written. */
    public static boolean hasWritePermission(Activity activity, String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() ? file.canWrite() : file.getParentFile() != null && file.getParentFile().canWrite();
    }

    /** Asks for the storage permission; the callback continues when it is granted. */
    public static void requestWritePermission(Activity activity, String path, OperateCallback callback) {
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("write_" + path,
                new ActivityResultContracts.RequestPermission(), granted -> {
                    launcher[0].unregister();
                    if (granted && hasWritePermission(activity, path)) {
                        callback.onOperateContinue();
                    } else {
                        callback.onOperateCancel();
                    }
                });
        launcher[0].launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Deletes the file's row, and with it the file, from the media library. */
    public static boolean deleteFile(Context context, File file) {
        return context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}) > 0;
    }

    /** Renames the file through its media library row. */
    public static boolean renameFile(Context context, File file, String newName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName);
        return context.getContentResolver().update(MediaStore.Files.getContentUri("external"), values,
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}) > 0;
    }
}
