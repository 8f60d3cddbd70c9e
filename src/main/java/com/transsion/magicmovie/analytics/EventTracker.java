/*
 * Every track and trackEvent overload builds one slash-joined string, "category/action", then
 * "/label" and "=value" when given, and passes it to log. log writes it to AppLogger under the tag
 * EventTracker only after init has set the volatile enabled flag. The singleton's instance methods
 * are fixed events for the account, recording, editing, social, report and push screens, each
 * forwarding to a static track. Params maps become the label through String.valueOf. Nothing is
 * buffered and nothing clears the flag again, so events before init are lost for good and every
 * later event is logged.
 */
package com.transsion.magicmovie.analytics;

import android.content.Context;

import com.transsion.components.log.AppLogger;

import java.util.Map;

/**
 * The app's usage events (category, action, label, value). The analytics service itself is not
 * part of this build: once {@link #init} ran (the app does so in app mode 3) each event is written
 * to the app's log; before that events are dropped.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";
    /**
     * Volatile so that init on one thread is seen by tracking calls on any other; it starts false,
     * so events are dropped until init.
     */
    private static volatile boolean enabled;
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackSignUpSuccess(java.util.Map<String, String> params) {
        track("account", "sign_up_success", String.valueOf(params));
    }

    public void trackSignUpFailure(java.util.Map<String, String> params) {
        track("account", "sign_up_failure", String.valueOf(params));
    }

    public void trackLogout() {
        track("account", "logout");
    }

    /**
     * Only sets the flag; the context is not read, and calling it again changes nothing.
     */
    public static void init(Context context) {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void track(String category, String action) {
        log(category + "/" + action);
    }

    public static void track(String category, String action, String label) {
        log(category + "/" + action + "/" + label);
    }

    public static void track(String category, String action, String label, long value) {
        // Example: track("UGCRecord", "Speed", "Slow", 3) logs "UGCRecord/Speed/Slow=3".
        log(category + "/" + action + "/" + label + "=" + value);
    }

    /**
     * The trackEvent overloads and trackEventWithLabel do exactly what the matching track
     * overloads do.
     */
    public static void trackEvent(String category, String action) {
        track(category, action);
    }

    public static void trackEvent(String category, String action, String label) {
        track(category, action, label);
    }

    public static void trackEvent(String category, String action, String label, long value) {
        track(category, action, label, value);
    }

    public static void trackEventWithLabel(String category, String action, String label) {
        track(category, action, label);
    }

    private static void log(String event) {
        // The flag is read at each call, so whether an event is written depends on the state at
        // that moment, not on when the caller was set up.
        if (enabled) AppLogger.log(TAG, event);
    }

    // The creation screens' events.

    public void trackPageEnter() {
        track("UGCRecord", "Impression");
    }

    public void trackStartRecord() {
        track("UGCRecord", "Click", "StartRecord");
    }

    public void trackStopRecord(Map<String, String> params) {
        // A null map still logs, as "UGCRecord/StopRecord/null".
        track("UGCRecord", "StopRecord", String.valueOf(params));
    }

    public void trackRecordLoaded(Map<String, String> params) {
        track("UGCRecord", "Loaded", String.valueOf(params));
    }

    public void trackRecordFailed(Map<String, String> params) {
        track("UGCRecord", "LoadFailed", String.valueOf(params));
    }

    public void trackBack() {
        track("UGCRecord", "Click", "BtnBack");
    }

    public void trackDone() {
        track("UGCRecord", "Click", "BtnDone");
    }

    public void trackFlashOn() {
        track("UGCRecord", "Click", "FlashOn");
    }

    public void trackFlashOff() {
        track("UGCRecord", "Click", "FlashOff");
    }

    public void trackSuperSlowSpeed() {
        track("UGCRecord", "Speed", "SuperSlow");
    }

    public void trackSlowSpeed() {
        track("UGCRecord", "Speed", "Slow");
    }

    public void trackNormalSpeed() {
        track("UGCRecord", "Speed", "Normal");
    }

    public void trackFastSpeed() {
        track("UGCRecord", "Speed", "Fast");
    }

    public void trackSuperFastSpeed() {
        track("UGCRecord", "Speed", "SuperFast");
    }

    public void trackShareReceived() {
        track("UGCEdit", "ShareReceived");
    }

    public void trackMediaVideoDuration(Map<String, String> params) {
        track("UGCEdit", "MediaVideo", String.valueOf(params));
    }

    public void trackCoverClick() {
        track("UGCEdit", "Click", "BtnCover");
    }

    public void trackQuitDialog() {
        track("UGCEdit", "QuitDialog");
    }

    public void trackSaveSuccess(Map<String, String> params) {
        track("UGCEdit", "SaveSucceed", String.valueOf(params));
    }

    public void trackSaveFailure(Map<String, String> params) {
        track("UGCEdit", "SaveFailed", String.valueOf(params));
    }

    public void trackOpenProfile(Map<String, String> params) {
        track("Social", "OpenProfile", String.valueOf(params));
    }

    /**
     * Same action as logFollow, but under the category "Social" instead of "Profile".
     */
    public void trackFollow(Map<String, String> params) {
        track("Social", "Follow", String.valueOf(params));
    }

    public void trackUnfollow(Map<String, String> params) {
        track("Social", "Unfollow", String.valueOf(params));
    }

    /**
     * Differs from trackFollow only by its category, "Profile".
     */
    public void logFollow(Map<String, String> params) {
        track("Profile", "Follow", String.valueOf(params));
    }

    public void logUnfollow(Map<String, String> params) {
        track("Profile", "Unfollow", String.valueOf(params));
    }

    public void trackReport(Map<String, String> params) {
        track("Report", "Submit", String.valueOf(params));
    }

    public void trackNotificationOpen(Map<String, String> params) {
        track("Push", "NotificationOpen", String.valueOf(params));
    }

    public void trackPush(Map<String, String> params) {
        track("Push", "Click", String.valueOf(params));
    }

    public void trackPushReceived(Map<String, String> params) {
        track("Push", "Received", String.valueOf(params));
    }

    /**
     * Two-part event with no label: "Push/Close".
     */
    public void trackNotificationClosed() {
        track("Push", "Close");
    }
}
