package ua;

import android.app.Activity;

/** What the status viewer shows in: the screen it is attached to. */
public class ScanConfigBuilder {
    public Activity activity;

    public ScanConfigBuilder attach(Activity activity) {
        this.activity = activity;
        return this;
    }
}
