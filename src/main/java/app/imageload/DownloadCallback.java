package app.imageload;

import java.io.File;

/**
 * Passed to download; onDownloaded receives the result as a File, or null when the download failed.
 */
public interface DownloadCallback {

    void onStart();

    void onDownloaded(File result);
}
