package helper;

import app.analytics.AnalyticsReporter;

/** Reports the file of a video that was prepared for playing. */
public class FileReporter {
    private static final FileReporter INSTANCE = new FileReporter();

    public static FileReporter getInstance() {
        return INSTANCE;
    }

    public void report(String path) {
        if (path != null) {
            int dot = path.lastIndexOf('.');
            AnalyticsReporter.reportKeyValue("vd_file_play", "format", dot >= 0 ? path.substring(dot + 1) : "");
        }
    }
}
