/*
 * Stand-in for the Qiniu PLDroid player's states (the SDK is not served).
 */
package com.pili.pldroid.player;

public enum PlayerState {
    IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED, ERROR
}
