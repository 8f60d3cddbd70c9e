package xb;

import java.io.File;
import java.io.IOException;

/** File helpers of the ad-material downloader. */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Makes the file and its folders; null when that fails. */
    public static File createFile(String path) {
        File file = new File(path);
        try {
            file.getParentFile().mkdirs();
            return file.createNewFile() || file.exists() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
