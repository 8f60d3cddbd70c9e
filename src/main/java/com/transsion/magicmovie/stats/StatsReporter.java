/*
 * Turns each player or notification event into one log line holding the event name and its
 * parameter map. Every public report method goes through the private report helper, which reads a
 * process-wide flag.
 */
package com.transsion.magicmovie.stats;

import android.content.Context;

import com.transsion.components.log.AppLogger;

import java.util.Map;

/**
 * Player and notification statistics. The statistics service is not part of this build: reports
 * are written to the app's log, and only after {@link #initialize}, which runs once the user gave
 * privacy consent.
 */
public final class StatsReporter {
    private static final String TAG = "StatsReporter";
    private static final StatsReporter INSTANCE = new StatsReporter();
    /**
     * Static and volatile, so a flag set on one thread is seen by report calls on any other
     * thread. Nothing in this class clears it once it is set.
     */
    private static volatile boolean initialized;

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context) {
        // The context is not read, and calling this again changes nothing.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    private void report(String event, Map<String, ?> params) {
        // Events reported before initialize are dropped, not queued. A line reads like "PlayStart
        // {key=value}", and a null map prints as "null".
        if (initialized) AppLogger.log(TAG, event + " " + params);
    }

    public void reportNotificationOpen(Map<String, String> params) {
        report("NotificationOpen", params);
    }

    public void reportAvatarClick(Map<String, String> params) {
        report("AvatarClick", params);
    }

    public void reportCommentClick(Map<String, String> params) {
        report("CommentClick", params);
    }

    public void reportDoubleTapLike(Map<String, String> params) {
        report("DoubleTapLike", params);
    }

    public void reportFirstFrame(Map<String, String> params) {
        report("FirstFrame", params);
    }

    public void reportFollowClick(Map<String, String> params) {
        report("FollowClick", params);
    }

    public void reportLikeClick(Map<String, String> params) {
        report("LikeClick", params);
    }

    public void reportPlayError(Map<String, String> params) {
        report("PlayError", params);
    }

    public void reportPlayFinished(Map<String, String> params) {
        report("PlayFinished", params);
    }

    public void reportPlayLoop(Map<String, String> params) {
        report("PlayLoop", params);
    }

    public void reportPlayStart(Map<String, String> params) {
        report("PlayStart", params);
    }
}
