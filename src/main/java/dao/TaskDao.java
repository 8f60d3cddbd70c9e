/*
 * Stores ad-material download records in the SQLite file ad_download.db, table download_info, with
 * the URL as primary key. Each DownloadInfo is flattened into ContentValues by values, which
 * insert and update share, and loadAll rebuilds the objects column by column.
 */
package dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.DownloadInfo;

/** The ad-material download records in SQLite, one row per URL, read back oldest first. */
public class TaskDao extends SQLiteOpenHelper {
    private static final String TABLE = "download_info";

    public TaskDao(Context context) {
        super(context, "ad_download.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // url is the primary key, so two records with one URL cannot coexist; the sizes and
        // createTime are integer columns holding longs.
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, id TEXT, path TEXT, fileSize INTEGER,"
                + " downloadedSize INTEGER, createTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static ContentValues values(DownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("url", info.getUrl());
        values.put("id", info.getId());
        values.put("path", info.getPath());
        values.put("fileSize", info.getFileSize());
        values.put("downloadedSize", info.getDownloadedSize());
        values.put("createTime", info.getCreateTime());
        return values;
    }

    public void insert(DownloadInfo info) {
        // CONFLICT_REPLACE overwrites the whole row when the URL already exists instead of
        // failing, so inserting again acts as a save.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values(info), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update(DownloadInfo info) {
        // This matches by URL only; a record that was never inserted changes no row and raises no
        // error.
        getWritableDatabase().update(TABLE, values(info), "url = ?", new String[]{info.getUrl()});
    }

    public void delete(DownloadInfo info) {
        getWritableDatabase().delete(TABLE, "url = ?", new String[]{info.getUrl()});
    }

    public List<DownloadInfo> loadAll() {
        List<DownloadInfo> list = new ArrayList<>();
        // Rows are sorted by createTime ascending; try-with-resources closes the cursor even if a
        // column lookup throws.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "createTime ASC")) {
            while (c.moveToNext()) {
                DownloadInfo info = new DownloadInfo();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // rather than reading a wrong index.
                info.setUrl(c.getString(c.getColumnIndexOrThrow("url")));
                info.setId(c.getString(c.getColumnIndexOrThrow("id")));
                info.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                info.setFileSize(c.getLong(c.getColumnIndexOrThrow("fileSize")));
                info.setDownloadedSize(c.getLong(c.getColumnIndexOrThrow("downloadedSize")));
                info.setCreateTime(c.getLong(c.getColumnIndexOrThrow("createTime")));
                list.add(info);
            }
        }
        return list;
    }
}
