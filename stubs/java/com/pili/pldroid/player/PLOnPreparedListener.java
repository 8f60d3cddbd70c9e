/* Stand-in for the Qiniu PLDroid player's prepared callback (the SDK is not served). */
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTimeMs);
}
