package tools;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.util3.AppContext;

/** Shows a short toast of a string resource, from any thread. */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(int resId) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(AppContext.getApplication(), resId, Toast.LENGTH_SHORT).show());
    }
}
