package app.imageload;

import java.io.File;

/**
 * Passed to download; onDownloaded receives the result as a File.
 */
public interface DownloadCallback {

    void onStart();

    void onDownloaded(File result);
}
