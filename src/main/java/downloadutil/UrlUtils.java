package downloadutil;

import android.webkit.URLUtil;

/** Whether a download URL can be fetched (http or https). */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isNetworkUrl(url) && URLUtil.isValidUrl(url);
    }
}
