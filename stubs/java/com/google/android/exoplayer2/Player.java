/*
 * Stand-in for ExoPlayer 2.12's Player (com.google.android.exoplayer2), which Maven Central does
 * not serve: the members VideoPlayerView and its controllers call.
 */
package com.google.android.exoplayer2;

public interface Player {
    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isPlaying();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    long getBufferedPosition();

    void release();
}
