package config;

import java.io.File;

/** The download folder, made on first use. */
public final class DownloadConfig {
    public static String folder;

    private DownloadConfig() {
    }

    public static void setFolder(String path) {
        folder = path;
        new File(path).mkdirs();
    }
}
