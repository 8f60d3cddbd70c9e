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
    /** Music fade in/out may run; whether it does is the user's MusicFadeConfig. */
    public static boolean fadeSupported = true;
    /** The vendor engine core (TranPlayer) instead of the fallback LegacyPlayer. */
    public static boolean tranPlayerEnabled = true;

    public static boolean useTranPlayer() {
        return tranPlayerEnabled;
    }

    public static String getSourceTag() {
        return sourceTag;
    }

    public static boolean isBspCore() {
        return bspCore;
    }

    public static boolean isVlcEnabled() {
        return vlcEnabled;
    }
}
