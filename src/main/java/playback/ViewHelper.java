package playback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

/** What a player view does to its player before and after it loads a new source. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** The view's player is released and dropped. */
    public static void reset(PlayerView view) {
        Player player = view.getPlayer();
        if (player != null) {
            view.setPlayer(null);
            player.release();
        }
    }

    public static void setStartPosition(PlayerView view, long position) {
        if (view.getPlayer() != null) {
            view.getPlayer().seekTo(position);
        }
    }
}
