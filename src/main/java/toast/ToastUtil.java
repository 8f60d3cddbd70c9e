package toast;

import android.widget.Toast;

import app.context.AppContextHolder;

/** Toasts of the download screens: a short one for errors, a long one for notices. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(int resId) {
        Toast.makeText(AppContextHolder.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showNotice(int resId) {
        Toast.makeText(AppContextHolder.getAppContext(), resId, Toast.LENGTH_LONG).show();
    }
}
