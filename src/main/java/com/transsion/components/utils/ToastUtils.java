/*
 * Shows short or timed toasts from a text or a string resource, and skips null contexts and empty
 * texts.
 */
package com.transsion.components.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts; an empty text or a missing context shows nothing. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        // The application context is passed, so the toast does not depend on the caller's own
        // context.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) return;
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void show(Context context, int resId) {
        if (context == null) return;
        // The resolved string goes through the same empty-text check as a text passed directly.
        show(context, context.getString(resId));
    }
}
