package tracking;

import android.app.Activity;

/**
 * The activity currently in front, or null.
 */
public class ActivityTracker {

    public static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }
}
