package util;

/** A short toast of a string resource: hands on to tools.ToastHelper, which shows it from any thread. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(int resId) {
        tools.ToastHelper.show(resId);
    }
}
