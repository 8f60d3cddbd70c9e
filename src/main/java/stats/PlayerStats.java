/*
 * Each method logs one fixed event name through Analytics with a null Bundle, so these events
 * carry no parameters.
 */
package stats;

import common.Analytics;

/** Reports the online player's error-layer events. */
public final class PlayerStats {
    /**
     * The constructor is private, so callers use only the static methods.
     */
    private PlayerStats() {
    }

    public static void onNoNetShown() {
        Analytics.logEvent(null, "player_no_net_show");
    }

    public static void onNoNetRefreshClick() {
        Analytics.logEvent(null, "player_no_net_refresh_click");
    }

    public static void onMobileDataPlayConfirmed() {
        Analytics.logEvent(null, "player_mobile_data_play");
    }

    public static void onRetryPlay() {
        Analytics.logEvent(null, "player_retry_play");
    }
}
