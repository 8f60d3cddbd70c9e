/*
 * Builds an ACTION_SEND intent for one stream uri and starts it inside a system chooser.
 */
package ib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Shares one media file with another app through the system chooser. */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static void share(String mimeType, Uri uri, Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        // A null mime type becomes the wildcard type, so any app that accepts a stream can be
        // offered.
        send.setType(mimeType != null ? mimeType : "*/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app needs this grant to read a content uri it has no permission for.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a context that isn't an activity, such as the application,
        // requires a new task.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
