package screen;

import android.app.Activity;
import android.view.WindowManager;

import manager.ActivityStack;

/** Keeps the screen on (or lets it sleep) over the activity in front. */
public class ScreenHelper {
    public static void setScreenOn(boolean on) {
        Activity activity = ActivityStack.getInstance().top();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (on) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }
}
