package com.transsion.components.net;

/** Drops the work that a screen left on {@link ActivityTracker#handler}. */
public final class ActivityStack {
    private ActivityStack() {
    }

    public static void release(Object context) {
        ActivityTracker.removeActivity(context);
    }

    public static void remove(Object context) {
        ActivityTracker.removeActivity(context);
    }

    public static void removeActivity(Object context) {
        ActivityTracker.removeActivity(context);
    }
}
