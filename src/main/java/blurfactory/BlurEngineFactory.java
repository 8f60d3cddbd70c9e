/*
 * Builds blur engines with a chosen engine id; each build gives a fresh engine.
 */
package blurfactory;

import android.content.Context;

import blurengine.BlurEngine;

/**
 * Builds the blur engine that blur views use.
 */
public final class BlurEngineFactory {
    private int engineId;

    private BlurEngineFactory() {
    }

    /**
     * The context is not kept; each call starts a factory with engine id 0.
     */
    public static BlurEngineFactory with(Context context) {
        return new BlurEngineFactory();
    }

    /**
     * Returns this so the calls can be chained before build.
     */
    public BlurEngineFactory setEngineId(int engineId) {
        this.engineId = engineId;
        return this;
    }

    public BlurEngine build() {
        return new BlurEngine(engineId);
    }
}
