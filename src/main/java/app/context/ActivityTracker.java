/*
 * Keeps a weak reference to the last resumed activity. It is set by lifecycle callbacks that are
 * registered on the first getter call made after the Application exists. The reference is cleared
 * only when that same activity is destroyed, so a paused or stopped activity stays current until
 * another one resumes. The application context itself comes from AppContextHolder.
 */
package app.context;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The application and the activity the user is on, for helpers that have no context at hand.
 * Activities are followed from the first call on.
 */
public class ActivityTracker {
    /**
     * Weak so that the tracked activity can still be collected; get() may return null.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);
    /**
     * Read and written only inside the synchronized register, so the callbacks are added at most
     * once.
     */
    private static boolean registered;

    /** The application as the start hands it to AppContextHolder. */
    public static Context getAppContext() {
        register();
        return AppContextHolder.getAppContext();
    }

    public static Activity getCurrentActivity() {
        // An activity that resumed before the first call is not seen until it resumes again.
        register();
        return current.get();
    }

    private static synchronized void register() {
        // This is null before the Application is created; in that case nothing is registered and
        // the next call tries again.
        Application app = ActivityThread.currentApplication();
        if (registered || app == null) {
            return;
        }
        registered = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume replaces the reference, so the most recently resumed activity wins.
                current = new WeakReference<>(activity);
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
                // Clears only if the destroyed activity is the current one, so destroying a
                // background activity keeps the resumed one.
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }
}
