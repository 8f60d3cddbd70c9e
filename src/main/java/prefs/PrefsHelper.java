/*
 * Each get opens the private "AccountPrefs" file through the application context.
 */
package prefs;

import android.content.Context;

/**
 * The account preferences ("AccountPrefs").
 */
public class PrefsHelper {
    public static PrefsEditor get(Context context) {
        return new PrefsEditor(context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE));
    }
}
