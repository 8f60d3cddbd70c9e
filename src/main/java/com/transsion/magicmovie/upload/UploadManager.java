/*
 * Runs an upload on a pool thread. upload builds the endpoint from the attached context, send
 * streams the JSON body and reads the reply, and the reply code chooses succeed or fail. Progress
 * and results are posted to the main looper, and each posted runnable checks the shared cancelled
 * flag before it calls the screen. attach must come before upload, because the URL is built from
 * the context.
 */
package com.transsion.magicmovie.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.transsion.components.api.ApiClient;
import com.transsion.components.entry.VideoInfo;
import com.transsion.components.log.AppLogger;
import com.transsion.components.network.ThreadPool;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;

/**
 * Uploads a video to the app's backend ({@code video/upload}): one JSON object with the poster's
 * session, the video's facts, description, tags and cover second, and the file in Base64 under
 * "video". The file is streamed, so the progress follows the bytes sent. The reply is the
 * backend's envelope; code 1000 is a success. Callbacks come on the main thread; none after
 * {@link #cancel}.
 */
public class UploadManager {
    /**
     * The code given to onFailure when the reply has no "code" field, or when sending or parsing
     * threw.
     */
    public static final int ERROR_NO_REPLY = -1;

    public abstract static class ProgressCallback {
        /** percent runs from 0 to 1. */
        public void onProgress(String key, double percent) {
        }
    }

    public abstract static class UploadCallback {
        public abstract void onSuccess(JSONObject response);

        public abstract void onFailure(int code, String error);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final int threads;
    private Context context;
    private ProgressCallback progressCallback;
    private UploadCallback uploadCallback;
    /**
     * Volatile because cancel writes it on the caller's thread while the pool thread reads it
     * between chunks.
     */
    private volatile boolean cancelled;
    /**
     * Holds only the most recently submitted task, which is the one cancel acts on.
     */
    private Future<?> task;

    public UploadManager(int threads) {
        this.threads = threads;
    }

    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setProgressCallback(ProgressCallback callback) {
        progressCallback = callback;
    }

    public void setUploadCallback(UploadCallback callback) {
        uploadCallback = callback;
    }

    public void upload(final VideoInfo info) {
        // Reset for each upload, so an earlier cancel does not stop this one.
        cancelled = false;
        final String url = ApiClient.baseUrl(context) + "video/upload";
        task = ThreadPool.getExecutor(threads).submit(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject reply = send(url, info);
                    // A reply without "code" counts as ERROR_NO_REPLY and goes to fail. The
                    // message is the reply's "message", or an empty string when it has none.
                    int code = reply.optInt("code", ERROR_NO_REPLY);
                    if (code == 1000) succeed(reply);
                    else fail(code, reply.optString("message"));
                } catch (IOException | JSONException e) {
                    AppLogger.logError(e);
                    fail(ERROR_NO_REPLY, e.toString());
                }
            }
        });
    }

    private JSONObject send(String url, VideoInfo info) throws IOException, JSONException {
        File file = new File(info.getVideoPath());
        // The metadata is built as a complete JSON object first; send cuts off its closing brace
        // later so the video field can follow. A null tagIds becomes an empty string, because
        // JSONObject.put with a null value removes the key.
        String head = new JSONObject().put("userId", info.getUserId()).put("token", info.getToken())
                .put("desc", info.getDescription()).put("tagIds", info.getTagIds() == null ? "" : info.getTagIds())
                .put("categoryId", info.getCategoryId()).put("coverSecond", info.getCoverType())
                .put("width", info.getWidth()).put("height", info.getHeight()).put("duration", info.getDuration())
                .put("fileSize", file.length()).toString();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            // Chunked mode hands the body to the connection as it is written instead of buffering
            // it all. Progress therefore follows the bytes actually written.
            conn.setChunkedStreamingMode(64 * 1024);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream(); InputStream in = new FileInputStream(file)) {
                // For a head of {"a":1} this writes {"a":1,"video":" and leaves the string open
                // while the Base64 text streams in.
                out.write((head.substring(0, head.length() - 1) + ",\"video\":\"").getBytes("UTF-8"));
                // NO_WRAP keeps line breaks out of the Base64 text, which must fit inside one JSON
                // string. NonClosing stops base64.close() from closing the request body before the
                // quote and brace are written.
                Base64OutputStream base64 = new Base64OutputStream(new NonClosing(out), Base64.NO_WRAP);
                byte[] buffer = new byte[64 * 1024];
                // total is at least 1, so an empty file does not divide by zero. Progress counts
                // raw file bytes, not the larger Base64 output: a 256 KiB file read in full 64 KiB
                // reads reports 0.25, 0.5, 0.75 and 1.0.
                long sent = 0, total = Math.max(1, file.length());
                for (int n; (n = in.read(buffer)) > 0; ) {
                    // The flag is checked after each read and before its write, so a cancel stops
                    // the body at a chunk boundary.
                    if (cancelled) throw new IOException("cancelled");
                    base64.write(buffer, 0, n);
                    sent += n;
                    progress(file.getName(), (double) sent / total);
                }
                // Closing flushes the last Base64 group with its padding, so it must come before
                // the closing quote.
                base64.close();
                out.write("\"}".getBytes("UTF-8"));
            }
            // Any status outside 2xx fails with the message "HTTP <code>", which reaches fail as
            // ERROR_NO_REPLY.
            if (conn.getResponseCode() / 100 != 2) throw new IOException("HTTP " + conn.getResponseCode());
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads to the end of the stream, then parses the whole body as one JSON object; a
                // body that is not a JSON object throws JSONException.
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                return new JSONObject(bytes.toString("UTF-8"));
            }
        } finally {
            // Runs after success, failure and cancel alike.
            conn.disconnect();
        }
    }

    /** Lets the Base64 stream finish its last bytes without closing the request body. */
    private static class NonClosing extends java.io.FilterOutputStream {
        NonClosing(OutputStream out) {
            super(out);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            // Passes the whole range through at once, because FilterOutputStream's own version
            // writes one byte at a time.
            out.write(b, off, len);
        }

        @Override
        public void close() throws IOException {
            // Flushes only; the request stream itself is closed by the try-with-resources in send.
            flush();
        }
    }

    private void progress(final String key, final double percent) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // A post can run after cancel; the flag check drops it, and a null callback is
                // skipped.
                if (!cancelled && progressCallback != null) progressCallback.onProgress(key, percent);
            }
        });
    }

    private void succeed(final JSONObject reply) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && uploadCallback != null) uploadCallback.onSuccess(reply);
            }
        });
    }

    private void fail(final int code, final String error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && uploadCallback != null) uploadCallback.onFailure(code, error);
            }
        });
    }

    public void cancel() {
        cancelled = true;
        // Interrupts the running task if there is one. The loop in send also stops at its next
        // cancelled check.
        if (task != null) task.cancel(true);
    }
}
