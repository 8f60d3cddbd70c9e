/*
 * Packs a download's url, file name, client flag and media path into a Bundle and logs it through
 * Analytics under one fixed event name.
 */
package stats;

import android.os.Bundle;

import common.Analytics;

/** Reports each download that is asked for. */
public final class DownloadStats {
    private DownloadStats() {
    }

    public static void recordDownload(String url, String fileName, int client, String mediaPath) {
        Bundle bundle = new Bundle();
        bundle.putString("video_url", url);
        bundle.putString("file_name", fileName);
        // The client flag is stored as an int, so a consumer reads is_client with getInt and not
        // as a boolean.
        bundle.putInt("is_client", client);
        bundle.putString("media_path", mediaPath);
        Analytics.logEvent(bundle, "dl_manager_add_download");
    }
}
