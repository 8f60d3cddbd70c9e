package task;

/** Held by NewOkDownload for its callers; the download work itself is in DownloadTask. */
public class TaskHelper {
}
