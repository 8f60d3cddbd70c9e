/*
 * Reports a pick from the online music list as a "Use" action under the category "UGCEditMusicOM".
 * The parameter map's string form is the label, sent through one shared instance.
 */
package com.transsion.magicmovie.stats;

import com.transsion.magicmovie.analytics.EventTracker;

import java.util.Map;

/** The online music list's usage events, through {@link EventTracker}. */
public final class StatsManager {
    private static final StatsManager INSTANCE = new StatsManager();

    private StatsManager() {
    }

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    public void reportMusicSelected(Map<String, String> params) {
        EventTracker.track("UGCEditMusicOM", "Use", String.valueOf(params));
    }
}
