package common;

/** The sort order of the video and audio lists, loaded from SettingPrefs at start. */
public final class SortConfig {
    public static volatile boolean videoSortBy;
    public static volatile int videoSortName;
    public static volatile boolean audioSortBy;
    public static volatile int audioSortName;

    private SortConfig() {
    }

    public static void setVideoSortBy(boolean sortBy) {
        videoSortBy = sortBy;
    }

    public static void setVideoSortName(int sortName) {
        videoSortName = sortName;
    }

    public static void setAudioSortBy(boolean sortBy) {
        audioSortBy = sortBy;
    }

    public static void setAudioSortName(int sortName) {
        audioSortName = sortName;
    }
}
