package guard;

import com.transsion.dbdata.data.PlayVideoData;

/**
 * Watches the platform's resolution limit: canPlay is true for a video above it (larger than
 * 3840 x 2160), which then opens marked as over the limit.
 */
public class PlayGuard {
    public static final int MAX_PIXELS = 3840 * 2160;
    private static final PlayGuard INSTANCE = new PlayGuard();

    public static PlayGuard getInstance() {
        return INSTANCE;
    }

    public boolean canPlay(PlayVideoData data) {
        return data != null && (long) data.videoWidth * data.videoHeight > MAX_PIXELS;
    }
}
