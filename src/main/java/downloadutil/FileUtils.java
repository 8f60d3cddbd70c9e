package downloadutil;

import java.io.File;

/** Whether a downloaded file is still on disk. */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
