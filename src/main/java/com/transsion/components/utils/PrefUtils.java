package com.transsion.components.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (one SharedPreferences file). The privacy state starts at 1 (consent
 * not given yet; the main screen asks) and is 3 once the user agreed.
 */
public final class PrefUtils {
    static final String FILE = "magicshow_prefs";

    private PrefUtils() {
    }

    private static SharedPreferences prefs() {
        return ContextUtils.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /** Unread notices of one user, stored under the user's id. */
    public static long getUnreadCount(String userId) {
        return getLong(String.valueOf(userId));
    }

    public static int getAppMode(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt("app_mode", 0);
    }

    public static boolean isDebugMode() {
        return prefs().getBoolean("debug_mode", false);
    }

    public static int getPrivacyState(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt("privacy_state", 1);
    }

    public static void setPrivacyState(int state) {
        prefs().edit().putInt("privacy_state", state).apply();
    }

    public static boolean isNameConfirmed() {
        return prefs().getBoolean("name_confirmed", false);
    }

    public static void setNameConfirmed(boolean confirmed) {
        prefs().edit().putBoolean("name_confirmed", confirmed).apply();
    }

    public static boolean isRecordGuideShown() {
        return prefs().getBoolean("record_guide_shown", false);
    }

    public static void setRecordGuideShown(boolean shown) {
        prefs().edit().putBoolean("record_guide_shown", shown).apply();
    }

    public static void setAboutUrl(String url) {
        prefs().edit().putString("about_url", url).apply();
    }

    public static void setFeedbackUrl(String url) {
        prefs().edit().putString("feedback_url", url).apply();
    }

    public static void setGdprUrl(String url) {
        prefs().edit().putString("gdpr_url", url).apply();
    }

    public static String getPrivacyUrl() {
        return prefs().getString("gdpr_url", "");
    }

    public static void setTokenReported(boolean reported) {
        prefs().edit().putBoolean("token_reported", reported).apply();
    }

    /** The download link and version name of a newer app version, when the backend told of one. */
    public static String getUpdateUrl() {
        return prefs().getString("update_url", "");
    }

    public static String getLatestVersion() {
        return prefs().getString("latest_version", null);
    }

    public static boolean isUpdateViewed() {
        return prefs().getBoolean("update_viewed", false);
    }

    public static void setUpdateViewed(boolean viewed) {
        prefs().edit().putBoolean("update_viewed", viewed).apply();
    }

    public static void setGuideCompleted(boolean completed) {
        prefs().edit().putBoolean("guide_completed", completed).apply();
    }

    /** The player's swipe guide is still to be shown (it is, once). */
    public static boolean isGuideShown() {
        return prefs().getBoolean("player_guide", true);
    }

    public static void setGuideShown(boolean show) {
        prefs().edit().putBoolean("player_guide", show).apply();
    }

    public static boolean isPushEnabled() {
        return prefs().getBoolean("push_enabled", true);
    }

    /** How often the user closed a push notification. */
    public static int getPushCloseCount() {
        return prefs().getInt("push_close_count", 0);
    }

    public static void setPushCloseCount(int count) {
        prefs().edit().putInt("push_close_count", count).apply();
    }
}
