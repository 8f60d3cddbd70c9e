package app.util;

/** Checks on file paths. */
public class PathUtils {
    public static boolean isBlank(String path) {
        return path == null || path.trim().isEmpty();
    }
}
