/*
 * Stand-in for the vendor media engine's player interface (com.transsion.tranplayer), which no
 * registry serves. Only the members that the app calls; TranMediaPlayer hands the work on to
 * android.media.MediaPlayer.
 */
package com.transsion.tranplayer;

public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnTimedTextListener {
        void onTimedText(IMediaPlayer mp, ITimedText text);
    }

    interface OnSubTitleTypeListener {
        void onSubTitleType(IMediaPlayer mp, int subId, int subType);
    }
}
