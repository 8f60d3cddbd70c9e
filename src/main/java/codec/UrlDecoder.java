package codec;

import android.net.Uri;

/** Turns a percent-encoded network address back into the one the player opens. */
public final class UrlDecoder {

    private UrlDecoder() {
    }

    public static String decode(String url) {
        return url == null ? null : Uri.decode(url);
    }
}
