/*
 * Stand-in for ExoPlayer 2.12's upstream.DefaultDataSourceFactory, which Maven Central does not
 * serve: MediaPlayer reads the uri itself, so it only keeps the user agent.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }
}
