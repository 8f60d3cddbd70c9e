/*
 * Posts each toast to the main looper through a new Handler, so callers on any thread can show a
 * short toast with the application context from Utils.getApp.
 */
package events;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** The player's toasts, from any thread. */
public class ToastHelper {
    public static void showToast(String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }

    public static void showErrorToast(int resId) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show());
    }
}
