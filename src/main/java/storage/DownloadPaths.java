package storage;

import android.os.Environment;

import java.io.File;

import app.context.AppContextHolder;

/** Where added downloads are saved: the app's own Download folder. */
public final class DownloadPaths {
    public static String downloadDir = new File(AppContextHolder.getAppContext()
            .getExternalFilesDir(null), Environment.DIRECTORY_DOWNLOADS).getPath();

    private DownloadPaths() {
    }
}
