/*
 * Fetches one URL over HttpURLConnection and streams the body into the given path, then hands the
 * absolute path, or null, to the callback on whatever thread runs the task.
 */
package common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image to a file, then reports the file (null on failure).
 */
public class ImageDownloadTask implements Runnable {
    public final Object tag;
    public final String url;
    public final String path;
    public final ImageCallback callback;

    public ImageDownloadTask(Object tag, String url, String path, ImageCallback callback) {
        this.tag = tag;
        this.url = url;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        String result = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both waits are capped at 30 seconds, so a stalled server ends in an exception and a
            // null result.
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            // Only a 200 response writes the file; any other code leaves the result null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                File file = new File(path);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                }
                // This is set only after try-with-resources has closed both streams, so a reported
                // path means the copy finished.
                result = file.getAbsolutePath();
            }
        } catch (Exception ignored) {
        } finally {
            if (connection != null) connection.disconnect();
        }
        if (callback != null) callback.onResult(result);
    }
}
