package com.transsion.components.lifecycle;

import com.facebook.drawee.backends.pipeline.Fresco;

/** Frees what the SDKs hold in memory when the main screen goes away. */
public final class ComponentReleaser {
    private ComponentReleaser() {
    }

    public static void release() {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    }
}
