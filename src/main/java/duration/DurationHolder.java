package duration;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.HashMap;

/**
 * The length of a player view's video, read from the file or stream once and kept until reset.
 * The listener hears of each length that is read.
 */
public class DurationHolder {

    public interface DurationListener {
        void onDurationResolved(long durationMs);
    }

    public Context context;
    public Uri uri;
    public long duration = -1;
    public DurationListener listener;

    public void init(Context context, Uri uri) {
        this.context = context.getApplicationContext();
        this.uri = uri;
        duration = -1;
    }

    public void reset() {
        duration = -1;
    }

    /** 0 while nothing is set or the length can't be read. */
    public long getDuration() {
        if (duration < 0 && uri != null) {
            duration = read();
            if (listener != null) {
                listener.onDurationResolved(duration);
            }
        }
        return Math.max(duration, 0);
    }

    public void setListener(DurationListener listener) {
        this.listener = listener;
    }

    private long read() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                retriever.setDataSource(uri.toString(), new HashMap<>());
            } else {
                retriever.setDataSource(context, uri);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
