package app.analytics;

/** The audio repeat modes as stored under "audio_play_repeat_mode" (see repeatModeOptions). */
public enum RepeatMode {
    LOOP_LIST(1), LOOP_ONE(2), RANDOM(3);

    public final int value;

    RepeatMode(int value) {
        this.value = value;
    }

    public static RepeatMode of(int value) {
        for (RepeatMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return LOOP_LIST;
    }
}
