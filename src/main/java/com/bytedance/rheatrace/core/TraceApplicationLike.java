/*
 * Exposes static application lifecycle hooks: attachBaseContext hands the base context to
 * ContextInitializer.init, while onCreate does nothing.
 */
package com.bytedance.rheatrace.core;

import android.content.Context;

import androidx.annotation.Keep;

import tracing.ContextInitializer;

@Keep
public final class TraceApplicationLike {

    public static void attachBaseContext(final Context base) {
        ContextInitializer.init(base);
    }

    @SuppressWarnings("unused")
    public static void onCreate(final Context context) {
    }

}
