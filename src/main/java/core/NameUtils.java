package core;

/** Display names of media files. */
public class NameUtils {
    /** The name without its extension ("clip.mp4" gives "clip"); null stays null. */
    public static String formatDisplayName(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
