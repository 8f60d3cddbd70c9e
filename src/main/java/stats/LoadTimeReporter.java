package stats;

import android.os.Bundle;

import common.Analytics;

/** Reports how long a remote image took to load. */
public final class LoadTimeReporter {
    private LoadTimeReporter() {
    }

    public static void report(long millis, String type) {
        Bundle bundle = new Bundle();
        bundle.putLong("duration", millis);
        bundle.putString("type", type);
        Analytics.logEvent(bundle, "image_load_time");
    }
}
