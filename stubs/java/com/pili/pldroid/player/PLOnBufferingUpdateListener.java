/* Stand-in for the Qiniu PLDroid player's buffering callback (the SDK is not served). */
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
