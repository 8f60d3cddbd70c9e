/*
 * Stand-in for the vendor push SDK's event tracker (com.transsion.push), which no registry serves:
 * it only remembers that it was set up.
 */
package com.transsion.push.tracker;

public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    public boolean initialized;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }
}
