package com.transsion.components.sdk;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.transsion.components.utils.ContextUtils;

/** Starts the SDKs the app's views need: Fresco's image pipeline for TRImageView. */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init() {
        if (ContextUtils.getContext() != null) init(ContextUtils.getContext());
    }

    public static void init(Context context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context.getApplicationContext());
        }
    }
}
