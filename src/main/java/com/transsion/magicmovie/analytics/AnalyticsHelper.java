/*
 * Singleton that turns each sign-in outcome into a "login" event through EventTracker's static
 * track methods. The Type4, Type6 and Type8 methods send a fixed action with no label. The email
 * and phone methods make the params map the label. Nothing reaches the log until EventTracker.init
 * has run.
 */
package com.transsion.magicmovie.analytics;

import java.util.Map;

/** The sign-in screen's usage events, handed to {@link EventTracker}. */
public final class AnalyticsHelper {
    /**
     * Created eagerly when the class loads; with the constructor private, getInstance is the only
     * way to reach it.
     */
    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    private AnalyticsHelper() {
    }

    public static AnalyticsHelper getInstance() {
        return INSTANCE;
    }

    public void logLoginType4Success() {
        EventTracker.track("login", "facebook_success");
    }

    public void logLoginType4Failure() {
        EventTracker.track("login", "facebook_failure");
    }

    public void logLoginType6Success() {
        EventTracker.track("login", "google_success");
    }

    public void logLoginType6Failure() {
        EventTracker.track("login", "google_failure");
    }

    public void logLoginType8Success() {
        EventTracker.track("login", "token_success");
    }

    public void logLoginType8Failure() {
        EventTracker.track("login", "token_failure");
    }

    public void logEmailLoginSuccess(Map<String, String> params) {
        // The label is String.valueOf(params), the map's toString, or the text "null" for a null
        // map; with a map {method=otp} the logged line is "login/email_success/{method=otp}".
        EventTracker.track("login", "email_success", String.valueOf(params));
    }

    public void logEmailLoginFailure(Map<String, String> params) {
        EventTracker.track("login", "email_failure", String.valueOf(params));
    }

    public void logPhoneLoginSuccess(Map<String, String> params) {
        EventTracker.track("login", "phone_success", String.valueOf(params));
    }

    public void logPhoneLoginFailure(Map<String, String> params) {
        EventTracker.track("login", "phone_failure", String.valueOf(params));
    }

    /** The older name of {@link EventTracker#track(String, String, String)}. */
    public static void sendEvent(String category, String action, String label) {
        // Static, so callers need no instance; the event is logged only once EventTracker is
        // enabled.
        EventTracker.track(category, action, label);
    }
}
