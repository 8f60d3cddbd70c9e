package playback;

/** When a video was last started (ms since the epoch). */
public class PlayTimeRecorder {
    public static long lastPlayTime;
}
