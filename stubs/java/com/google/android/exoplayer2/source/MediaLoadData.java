/*
 * Stand-in for ExoPlayer 2.12's source.MediaLoadData, which Maven Central does not serve: the
 * progressive source loads one stream of media data.
 */
package com.google.android.exoplayer2.source;

public final class MediaLoadData {
}
