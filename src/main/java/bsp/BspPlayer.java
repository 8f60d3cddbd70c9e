package bsp;

import android.content.Context;

import com.transsion.playercommon.player.DefaultPlayer;

/**
 * The player core on the device's platform (BSP) decoder, chosen where PlayerConfig2 says the
 * device has it; it plays through the same player layer and reports its own core type.
 */
public class BspPlayer extends DefaultPlayer {
    public BspPlayer(Context context, boolean isVideo) {
        super(context, isVideo);
    }

    @Override
    public int getPlayerCoreType() {
        return 1;
    }
}
