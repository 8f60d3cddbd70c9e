/*
 * Stand-in for the Qiniu PLDroid player's info callback (the SDK is not served): the codes are
 * those of Android's MediaPlayer (3 first frame shown, 701 buffering, 702 buffering done).
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
