package common;

/**
 * The play mode that the playing-indicator animations start from: 1 plays, 0 and -1 pause.
 */
public final class PlayModeConfig {
    public static int playMode = 1;

    private PlayModeConfig() {
    }
}
