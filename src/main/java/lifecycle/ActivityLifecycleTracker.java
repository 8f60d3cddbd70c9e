/*
 * As activity lifecycle callbacks, it increments MainApp.launchCount on each onActivityCreated,
 * for any activity. Every other callback is empty.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.transsion.magicvideo.core.MainApp;

/** Counts the player's screen launches in MainApp.launchCount. */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Counts creations rather than visible starts, so an activity recreated after a
        // configuration change adds one again.
        MainApp.launchCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
