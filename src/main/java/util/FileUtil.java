/*
 * A null-tolerant existence check and an extension test for image files.
 */
package util;

import java.io.File;

/** File checks of the download manager. */
public final class FileUtil {
    private FileUtil() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isImage(String path) {
        // Lowercasing makes the test ignore case, so "PHOTO.JPG" counts; unlike exists, path must
        // not be null here.
        String lower = path.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp");
    }
}
