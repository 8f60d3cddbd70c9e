/*
 * Defines the low-level player control contract, a set of named integer info, warning and error
 * codes, and fine-grained callback interfaces. Several of these listeners report events as
 * what/extra integer pairs, alongside the named codes declared at the top. Subtitle callbacks pass
 * the media library's SubtitleSource.
 */
package com.cyvenor.thirdsdk.playcore.callback;

import com.rallerel.media.player.subtitle.SubtitleSource;

public interface PlayerListener {

    /*MSG_FROM_COBOX_SYS*/
    int MSG_SWITCH_VQ_INFO_DATA_PREPARED = 2;

    /*PLAYER: more err code INFO_BASE*/
    int MEDIA_INFO_INNER_BASE = 700000;

    /*MSG_FROM_COBOX*/
    int MSG_SWITCH_VQ_COMPLETE_OK = 0;

    /**
     * Derived from the base, so its value is 700000 + 1 = 700001.
     */
    int MEDIA_INFO_DOWNLOAD_SPEED = MEDIA_INFO_INNER_BASE + 1;

    int MEDIA_INFO_DECODER_TYPE_CHANGED = 5;

    /**
     * Three consecutive warning codes, 80000001 to 80000003, kept apart from the info and error
     * codes.
     */
    int MEDIA_WARNING_HW_DECODE_FAILED = 80000001;
    int MEDIA_WARNING_UNSUPPORT_HW_RENDER_FAILED = 80000002;
    int MEDIA_WARNING_UNSUPPORT_HW_RENDER_FAILED_THEN_SUCCESS = 80000003;

    /**
     * Buffering start and end are adjacent codes, 701 and 702.
     */
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;
    int MEDIA_INFO_RENDERING_START = 900;
    int P2P_WARNING_TASK_NOT_EXIST = 60000001;

    int MEDIA_ERROR_INVALID_URL = 7000011;
    int IMGOMEDIA_ERROR_500005 = 500005;
    int MEDIA_ERROR_ASYNC_INVALID_FORMAT_SOURCE = 7000013;


    void pause();

    void stop();

    void reset();

    void release();

    void resume();

    void start();

    void seekTo(int msec);

    boolean isPlaying();

    boolean isCompletion();

    int getDuration();

    boolean isPrepared();

    int getCurrentPosition();

    String getErrorMsg();

    String getPlayerVersion();

    interface OnStartListener {
        void onStart();
    }

    interface OnPauseListener {
        void onPause();
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    /**
     * All three steps carry fromUser, so a listener can tell user-driven changes from programmatic
     * ones.
     */
    interface OnProgressChangeListener {
        void onChanging(boolean fromUser, int progress);

        void onChangeStart(boolean fromUser);

        void onChangeEnd(boolean fromUser);
    }

    /**
     * Returns a boolean, while OnCompletionListener, which receives the same what/extra pair,
     * returns nothing.
     */
    interface OnErrorListener {
        boolean onError(int what, int extra);
    }

    interface OnCompletionListener {
        void onCompletion(int what, int extra);
    }

    /**
     * Keeps its lower-case name. It receives the same what/extra pair as OnInfoListener but has no
     * return value.
     */
    interface onEventInfoListener {
        void onInfo(int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }

    /**
     * Passes elapsed, total and percent together, so implementers do not have to derive the ratio
     * themselves.
     */
    interface OnTickListener {
        void onTick(int elapsed, int total, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    /**
     * Besides percent progress, the start and end of buffering each carry a buffer time, and
     * onBufferUpdate passes free text.
     */
    interface OnBufferListener {

        void onBuffering(int percent);

        void onStartBuffer(int bufTime);

        void onEndBuffer(int bufTime);

        void onBufferUpdate(String info);
    }

    interface OnLongPressListener {
        void onLongPressDown();

        void onLongPressUp();
    }

    /**
     * onWarning pairs a warning code with a quality name and an error id. onTsSkip carries a URL,
     * a bit rate and an error type.
     */
    interface OnWarningListener {
        void onWarning(int what, String qualityName, String errorID);

        void onTsSkip(String errorUrl, int bitRate, int errorType);
    }

    /**
     * All three outcomes take the same description, total time and first-buffer time arguments.
     */
    interface OnChangeSourceListener {
        void onChangeSourceSuccess(String desc, int totalTime, int firstBufferTime);

        void onChangeSourceFailed(String desc, int totalTime, int firstBufferTime);

        void onChangeSourceInfo(String desc, int totalTime, int firstBufferTime);
    }

    interface OnUpdateStatusListener {
        void onUpdateStatus(boolean isShow, boolean isPlaying, boolean isRequestPause);
    }

    /**
     * Success and failure both hand back the SubtitleSource involved.
     */
    interface OnSubtitleCallback {
        void onSuccess(SubtitleSource source);

        void onError(SubtitleSource source);
    }
}
