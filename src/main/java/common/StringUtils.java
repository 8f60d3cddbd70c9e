package common;

/** Text helpers of the media lists. */
public class StringUtils {
    /** A file name shown as a title: without its extension. */
    public static String formatTitle(String displayName) {
        if (displayName == null) {
            return "";
        }
        int dot = displayName.lastIndexOf('.');
        return dot > 0 ? displayName.substring(0, dot) : displayName;
    }
}
