/*
 * Sends each click URL as one GET on a single background thread, in the order queued, and logs
 * failures without stopping.
 */
package clickreporter;

import android.content.Context;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends click monitoring URLs: one GET each, off the main thread.
 */
public class ClickReporter {

    public final Context context;
    /**
     * One thread, so URLs from all calls are sent one at a time in queue order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ClickReporter(Context context) {
        this.context = context;
    }

    public void reportUrls(List<String> urls) {
        // Copied so later changes to the caller's list cannot change what is sent.
        final List<String> copy = new ArrayList<>(urls);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (String url : copy) {
                    // report catches its own failures, so one bad URL does not stop the rest.
                    report(url);
                }
            }
        });
    }

    /**
     * Returns the HTTP status, or -1 when the request fails.
     */
    public int report(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds each for connect and read, so a stalled server can hold up the queue
            // about twenty seconds per URL.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Agent", System.getProperty("http.agent", ""));
            // getResponseCode sends the request; the body is never read.
            return connection.getResponseCode();
        } catch (Exception e) {
            Log.w("ClickReporter", "report failed: " + url, e);
            return -1;
        } finally {
            if (connection != null) {
                // Runs on success and failure alike, freeing the connection.
                connection.disconnect();
            }
        }
    }
}
