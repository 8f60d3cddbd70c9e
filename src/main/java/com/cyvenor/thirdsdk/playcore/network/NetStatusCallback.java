package com.cyvenor.thirdsdk.playcore.network;

/**
 * Told by NetworkChangeMonitor when the network type (or the mobile IP) changes.
 */
public interface NetStatusCallback {
    void onNetStatusChanged(boolean isWifi, boolean paused);
}
