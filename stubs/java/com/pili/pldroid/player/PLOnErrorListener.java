/*
 * Stand-in for the Qiniu PLDroid player's error callback (the SDK is not served): the code is
 * Android's MediaPlayer's; true when handled.
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
