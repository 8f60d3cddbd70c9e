package util;

import android.widget.Toast;

import app.util3.AppContext;

/** A short toast of a string resource (main thread). */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(int resId) {
        Toast.makeText(AppContext.getApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
