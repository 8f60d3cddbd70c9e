/*
 * Persists download progress in the SQLite file okdownload.db, one row per task in table download,
 * with tag as primary key. replace writes a whole Progress, while get, getAll and delete read or
 * remove rows by tag. Both readers go through query, which rebuilds the Progress objects and a
 * GetRequest for each. getInstance shares one helper built on the application context from
 * AppContextHolder.
 */
package db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import app.context.AppContextHolder;

/** The download records (one row per task, keyed by tag), so the queue survives a restart. */
public class DownloadDbManager extends SQLiteOpenHelper {
    private static final String TABLE = "download";
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built helper to other
     * threads.
     */
    private static volatile DownloadDbManager instance;

    public DownloadDbManager(Context context) {
        super(context, "okdownload.db", null, 1);
    }

    public static DownloadDbManager getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building a helper.
        if (instance == null) {
            synchronized (DownloadDbManager.class) {
                if (instance == null) {
                    instance = new DownloadDbManager(AppContextHolder.getAppContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (tag TEXT PRIMARY KEY, url TEXT, folder TEXT, filePath TEXT,"
                + " fileName TEXT, imgUrl TEXT, sniffId TEXT, isClient INTEGER, fraction REAL, totalSize INTEGER,"
                + " currentSize INTEGER, status INTEGER, date INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void replace(Progress progress) {
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("url", progress.url);
        values.put("folder", progress.folder);
        values.put("filePath", progress.filePath);
        values.put("fileName", progress.fileName);
        values.put("imgUrl", progress.imgUrl);
        values.put("sniffId", progress.sniffId);
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and query turns only 1 back
        // into true.
        values.put("isClient", progress.isClient ? 1 : 0);
        values.put("fraction", progress.fraction);
        values.put("totalSize", progress.totalSize);
        values.put("currentSize", progress.currentSize);
        values.put("status", progress.status);
        values.put("date", progress.date);
        // replace deletes any row with the same tag and inserts this one, so every column is
        // rewritten from this Progress.
        getWritableDatabase().replace(TABLE, null, values);
    }

    public Progress get(String tag) {
        List<Progress> list = query("tag = ?", new String[]{tag});
        // tag is unique, so the list holds at most one row; null means no task has that tag.
        return list.isEmpty() ? null : list.get(0);
    }

    public List<Progress> getAll() {
        return query(null, null);
    }

    public void delete(String tag) {
        getWritableDatabase().delete(TABLE, "tag = ?", new String[]{tag});
    }

    private List<Progress> query(String selection, String[] args) {
        List<Progress> list = new ArrayList<>();
        // Rows come back ordered by date ascending; a null selection returns all rows.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, selection, args, null, null, "date ASC")) {
            while (cursor.moveToNext()) {
                Progress progress = new Progress();
                progress.tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));
                progress.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                progress.folder = cursor.getString(cursor.getColumnIndexOrThrow("folder"));
                progress.filePath = cursor.getString(cursor.getColumnIndexOrThrow("filePath"));
                progress.fileName = cursor.getString(cursor.getColumnIndexOrThrow("fileName"));
                progress.imgUrl = cursor.getString(cursor.getColumnIndexOrThrow("imgUrl"));
                progress.sniffId = cursor.getString(cursor.getColumnIndexOrThrow("sniffId"));
                progress.isClient = cursor.getInt(cursor.getColumnIndexOrThrow("isClient")) == 1;
                progress.fraction = cursor.getFloat(cursor.getColumnIndexOrThrow("fraction"));
                progress.totalSize = cursor.getLong(cursor.getColumnIndexOrThrow("totalSize"));
                progress.currentSize = cursor.getLong(cursor.getColumnIndexOrThrow("currentSize"));
                progress.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                progress.date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                // Only the URL is stored, so the request is rebuilt from it as a plain GET; a row
                // without a URL keeps request null.
                if (progress.url != null) {
                    progress.request = new GetRequest(progress.url);
                }
                list.add(progress);
            }
        }
        return list;
    }
}
