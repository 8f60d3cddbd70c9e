/*
 * Implements ConvertAudioDao over the convert_audio table with Room. Inserts and updates run in a
 * transaction through entity adapters that share bindAll. Single-row reads go through first and
 * readRows, and deletes go through write. observeRecentConverts returns LiveData that reruns its
 * query whenever the invalidation tracker sees convert_audio change. Each blocking call first
 * asserts that it is not inside a suspending transaction.
 */
package app.convert.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.dbdata.entity.ConvertAudio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Room's data access for convert_audio, written by hand in the shape Room generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConvertAudioDao_Impl implements ConvertAudioDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ConvertAudio> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<ConvertAudio> updateAdapter;

    public ConvertAudioDao_Impl(RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter<ConvertAudio>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new id. A nonzero id
                // that already exists replaces that row because of OR REPLACE.
                return "INSERT OR REPLACE INTO `convert_audio` (`id`,`mediaId`,`data`,`convert_time`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConvertAudio value) {
                bindAll(stmt, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConvertAudio>(db) {
            @Override
            public String createQuery() {
                // Every column is set, id included, on the row whose id is the fifth parameter;
                // since both ids come from value.id, the key does not change.
                return "UPDATE OR ABORT `convert_audio` SET `id` = ?,`mediaId` = ?,`data` = ?,`convert_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConvertAudio value) {
                bindAll(stmt, value);
                // The WHERE id is bound after the four column values, from the same field as the
                // SET id.
                stmt.bindLong(5, value.id);
            }
        };
    }

    // Indexes 1 to 4 follow the column order of both the insert and the update query.
    static void bindAll(SupportSQLiteStatement stmt, ConvertAudio value) {
        stmt.bindLong(1, value.id);
        // mediaId is a nullable Integer, so null is bound as NULL instead of being unboxed.
        if (value.mediaId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.mediaId);
        }
        PlayListMediaDao_Impl.bindText(stmt, 3, value.data);
        stmt.bindLong(4, value.convert_time);
    }

    static List<ConvertAudio> readRows(Cursor cursor) {
        // Column indexes are looked up by name, so any column order works; a missing column
        // throws.
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int mediaId = CursorUtil.getColumnIndexOrThrow(cursor, "mediaId");
        int data = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        int time = CursorUtil.getColumnIndexOrThrow(cursor, "convert_time");
        // The list is presized to the cursor's row count.
        List<ConvertAudio> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // The constructor takes an int, so a NULL mediaId goes in as 0 and is reset to null
            // just after, which keeps 0 and NULL apart.
            ConvertAudio item = new ConvertAudio(cursor.isNull(mediaId) ? 0 : cursor.getInt(mediaId),
                    cursor.isNull(data) ? null : cursor.getString(data), cursor.getLong(time));
            if (cursor.isNull(mediaId)) {
                item.mediaId = null;
            }
            // id is not a constructor argument, so it is set from the row afterwards.
            item.id = cursor.getInt(id);
            result.add(item);
        }
        return result;
    }

    // Closes the cursor and releases the acquired query even if reading throws. With several
    // matches only the first row is returned, and with none the result is null.
    ConvertAudio first(RoomSQLiteQuery statement) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            List<ConvertAudio> rows = readRows(cursor);
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            cursor.close();
            statement.release();
        }
    }

    // Runs one update or delete statement in a transaction and returns how many rows changed. A
    // null arg means the SQL has no parameter, as in deleteAll.
    int write(String sql, Integer arg) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = database.compileStatement(sql);
        if (arg != null) {
            stmt.bindLong(1, arg);
        }
        database.beginTransaction();
        try {
            int changed = stmt.executeUpdateDelete();
            // The transaction is marked successful only after the statement returns, so an
            // exception makes endTransaction roll back.
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
            // SupportSQLiteStatement is Closeable, so close may throw IOException; by this point
            // the result is already settled, and the exception is ignored.
            try {
                stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public long insertConvert(ConvertAudio audio) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id SQLite reports for the inserted row, which is a new id when
            // value.id was 0.
            long id = insertAdapter.insertAndReturnId(audio);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateConvert(ConvertAudio audio) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns how many rows were updated; it is 0 when no row has that id.
            int changed = updateAdapter.handle(audio);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByMediaId(int media_id) {
        // The changed-row count is dropped; every row with this mediaId is removed.
        write("DELETE FROM convert_audio WHERE mediaId =?", media_id);
    }

    @Override
    public int deleteAll() {
        return write("DELETE FROM convert_audio", null);
    }

    @Override
    public ConvertAudio getByDataPath(String data) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM convert_audio WHERE data=?", 1);
        // A null path binds NULL, and data=NULL never matches in SQL, so the result is then null.
        if (data == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, data);
        }
        return first(statement);
    }

    @Override
    public ConvertAudio getByMediaId(int mediaId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM convert_audio WHERE mediaId=?", 1);
        statement.bindLong(1, mediaId);
        return first(statement);
    }

    @Override
    public LiveData<List<ConvertAudio>> observeRecentConverts(int limitCount) {
        // Newest first, at most limitCount rows; this query object is reused on every rerun, so it
        // is not released after a run.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM convert_audio ORDER BY convert_time DESC LIMIT ?", 1);
        statement.bindLong(1, limitCount);
        // false means the query does not run inside a transaction; the callable runs each time the
        // LiveData is active and convert_audio changes.
        return database.getInvalidationTracker().createLiveData(new String[]{"convert_audio"}, false, () -> {
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                return readRows(cursor);
            } finally {
                cursor.close();
            }
        });
    }

    @Override
    public List<String> getConvertedPaths() {
        // Takes no arguments and returns every path newest first; a NULL data value stays a null
        // entry.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT data FROM convert_audio ORDER BY convert_time DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            List<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
