/*
 * Stand-in for ExoPlayer 2.12's source.ProgressiveMediaSource, which Maven Central does not
 * serve: a uri and its event listeners, told of the loads by SimpleExoPlayer.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProgressiveMediaSource implements MediaSource {
    public final Uri uri;
    private final List<Handler> handlers = new ArrayList<>();
    private final List<MediaSourceEventListener> listeners = new ArrayList<>();

    public static final class Factory {
        /**
         * The data source factory is ignored, unlike the library, where it supplies what reads the
         * media.
         */
        public Factory(DefaultDataSourceFactory dataSourceFactory) {
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri);
        }
    }

    ProgressiveMediaSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        handlers.add(handler);
        listeners.add(eventListener);
    }

    public void dispatchLoadStarted() {
        for (int i = 0; i < listeners.size(); i++) {
            MediaSourceEventListener l = listeners.get(i);
            // Events carry window 0 and a null period id, where the library gives the ids of the
            // load.
            handlers.get(i).post(() -> l.onLoadStarted(0, null, new LoadEventInfo(uri), new MediaLoadData()));
        }
    }

    public void dispatchLoadCompleted() {
        for (int i = 0; i < listeners.size(); i++) {
            MediaSourceEventListener l = listeners.get(i);
            handlers.get(i).post(() -> l.onLoadCompleted(0, null, new LoadEventInfo(uri), new MediaLoadData()));
        }
    }

    public void dispatchLoadError(IOException error) {
        for (int i = 0; i < listeners.size(); i++) {
            MediaSourceEventListener l = listeners.get(i);
            handlers.get(i).post(() -> l.onLoadError(0, null, new LoadEventInfo(uri), new MediaLoadData(), error, false));
        }
    }
}
