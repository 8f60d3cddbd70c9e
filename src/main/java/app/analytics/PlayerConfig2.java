package app.analytics;

/**
 * The player's configuration switches: which player core is in use and where the build comes
 * from.
 */
public class PlayerConfig2 {
    /** The Dolby EQ path; off unless the device provides it. */
    public static boolean enabled;
    /** Video EQ through the platform's audio manager (VideoEqSetting) instead of audio effects. */
    public static boolean useVideoEqSetting;
    public static boolean fileSupport;
    public static boolean bspCore;
    public static boolean vlcEnabled;
    public static String sourceTag = "";

    public static String getSourceTag() {
        return sourceTag;
    }

    public static boolean isBspCore() {
        return bspCore;
    }

    public static boolean isVlcEnabled() {
        return vlcEnabled;
    }

    /** The name of the player core in use, for the play reports. */
    public static String getCoreName() {
        return bspCore ? "bsp" : vlcEnabled ? "vlc" : "default";
    }
}
