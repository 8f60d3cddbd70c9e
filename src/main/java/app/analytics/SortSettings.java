package app.analytics;

/**
 * The list sort choices of the video and audio lists: a sort mode (0 time, 1 name, 2 size,
 * 3 duration, 4 frequency, 5 manual) and a direction each.
 */
public class SortSettings {
    public static int videoSortMode;
    public static boolean videoAscending;
    public static int audioSortMode;
    public static boolean audioAscending;

    public static int getVideoSortType() {
        return videoSortMode;
    }

    public static boolean isVideoSortAscending() {
        return videoAscending;
    }

    public static int getAudioSortType() {
        return audioSortMode;
    }

    public static boolean isAudioSortAscending() {
        return audioAscending;
    }
}
