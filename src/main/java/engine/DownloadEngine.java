/*
 * A process-wide store of DownloadRecord objects keyed by URL. init loads them from a JSON list in
 * SharedPreferences, and each update rewrites the whole list. Map access and the write happen
 * under the instance lock, and callbacks run outside it. init must run before update, which writes
 * through the preferences that init opens.
 */
package engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.RecordsCallback;
import record.DownloadRecord;

/** Keeps the records of the M3U8 downloads (stored as JSON) and tells its listener of changes. */
public class DownloadEngine {
    public interface Listener {
        void onRecordChanged(DownloadRecord record);
    }

    private static final DownloadEngine INSTANCE = new DownloadEngine();
    /**
     * LinkedHashMap keeps first-insertion order, and updating an existing URL replaces the record
     * in its place.
     */
    private final Map<String, DownloadRecord> records = new LinkedHashMap<>();
    private SharedPreferences prefs;
    private Listener listener;

    public static DownloadEngine getInstance() {
        return INSTANCE;
    }

    public static boolean isM3u8(String url) {
        String path = url == null ? null : Uri.parse(url).getPath();
        return path != null && path.toLowerCase().endsWith(".m3u8");
    }

    public synchronized void init(Context context) {
        prefs = context.getSharedPreferences("m3u8_download_records", Context.MODE_PRIVATE);
        List<DownloadRecord> stored = new Gson().fromJson(prefs.getString("records", "[]"),
                new TypeToken<List<DownloadRecord>>() { }.getType());
        records.clear();
        // A URL stored twice keeps its last record.
        for (DownloadRecord record : stored) {
            records.put(record.url, record);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadRecords(RecordsCallback callback) {
        List<DownloadRecord> list;
        synchronized (this) {
            // Copied under the lock so the callback gets a snapshot it can keep.
            list = new ArrayList<>(records.values());
        }
        callback.onLoaded(list);
    }

    public void update(DownloadRecord record) {
        synchronized (this) {
            records.put(record.url, record);
            prefs.edit().putString("records", new Gson().toJson(new ArrayList<>(records.values()))).apply();
        }
        if (listener != null) {
            listener.onRecordChanged(record);
        }
    }
}
