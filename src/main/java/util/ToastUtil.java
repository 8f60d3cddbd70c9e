/*
 * Shows short and long toasts of string resources or plain text through the application context
 * from AppContextHolder, so no activity is needed.
 */
package util;

import android.widget.Toast;

import app.context.AppContextHolder;

/** Toasts of string resources. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(int resId) {
        // Toast.makeText needs a thread with a Looper, usually the main thread, so callers must
        // already be on one.
        Toast.makeText(AppContextHolder.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(int resId) {
        Toast.makeText(AppContextHolder.getAppContext(), resId, Toast.LENGTH_LONG).show();
    }

    public static void showText(String text) {
        Toast.makeText(AppContextHolder.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
