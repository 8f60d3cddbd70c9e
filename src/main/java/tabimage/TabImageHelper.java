package tabimage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The festive tab images that the online configuration can put over the selected bottom tab:
 * whether they are on, and the image (a URL) for each tab, kept in the "tab_image" preferences.
 */
public final class TabImageHelper {
    private static final String PREFS = "tab_image";

    private TabImageHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean("enabled", false);
    }

    public static String getImage(int tabIndex, Context context) {
        return prefs(context).getString("image_" + tabIndex, null);
    }
}
