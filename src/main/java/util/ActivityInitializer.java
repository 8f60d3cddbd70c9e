package util;

import android.app.Activity;

import manager.ActivityStack;

/** Runs first in BaseActivity.onCreate: records the activity, which onDestroy removes again. */
public final class ActivityInitializer {

    private ActivityInitializer() {
    }

    public static void init(Activity activity) {
        ActivityStack.getInstance().add(activity);
    }
}
