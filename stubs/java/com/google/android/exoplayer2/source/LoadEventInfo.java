/*
 * Stand-in for ExoPlayer 2.12's source.LoadEventInfo, which Maven Central does not serve: the
 * uri a load event is about.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public final class LoadEventInfo {
    public final Uri uri;

    public LoadEventInfo(Uri uri) {
        this.uri = uri;
    }
}
