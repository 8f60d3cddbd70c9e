/*
 * Maps PlayListMedia rows of media_playList to and from SQLite through Room. Whole-entity writes
 * go through the three adapters built in the constructor, each run inside its own transaction. The
 * @Query methods build their SQL with bound(), which expands int[] arguments into IN lists, then
 * pass it on. rows() and ids() do one-off reads, observe() returns LiveData that reruns when the
 * table changes, and write() runs deletes. readRows() turns a cursor into entities for both the
 * blocking and the observed reads.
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

import com.transsion.dbdata.entity.PlayListMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Room's data access for media_playList, written by hand in the shape Room generates: entity
 * adapters for insert, update and delete, and bound queries for the @Query methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayListMediaDao_Impl implements PlayListMediaDao {
    // Table name that observe() registers with the invalidation tracker; it must match the table
    // in the SQL strings, or observers would not hear of changes.
    static final String TABLE = "media_playList";

    // Database every statement runs on; the three adapters are built against it.
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PlayListMedia> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<PlayListMedia> updateAdapter;
    public final EntityDeletionOrUpdateAdapter<PlayListMedia> deleteAdapter;

    public PlayListMediaDao_Impl(RoomDatabase db) {
        this.database = db;
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. An entity with
        // id 0 gets the next free id, while one with id 12 is inserted as 12 and, with OR ABORT,
        // aborts on a constraint conflict.
        this.insertAdapter = new EntityInsertionAdapter<PlayListMedia>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `media_playList` (`id`,`name`,`playlist_id`,`media_id`,`_data`,`playlistFlag`,`play_count`,`record_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayListMedia value) {
                bindAll(stmt, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PlayListMedia>(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `media_playList` SET `id` = ?,`name` = ?,`playlist_id` = ?,`media_id` = ?,`_data` = ?,`playlistFlag` = ?,`play_count` = ?,`record_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayListMedia value) {
                bindAll(stmt, value);
                // Parameter 9 is the WHERE id. bindAll already set 1 to 8 in column order, so a
                // row is matched by its id and the id is written back unchanged.
                stmt.bindLong(9, value.id);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PlayListMedia>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `media_playList` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlayListMedia value) {
                // A delete binds only the id; the entity's other fields play no part.
                stmt.bindLong(1, value.id);
            }
        };
    }

    // Indexes 1 to 8 follow the column list shared by the INSERT and the UPDATE, so changing
    // either statement's columns means changing these indexes too.
    static void bindAll(SupportSQLiteStatement stmt, PlayListMedia value) {
        stmt.bindLong(1, value.id);
        bindText(stmt, 2, value.name);
        stmt.bindLong(3, value.playlist_id);
        stmt.bindLong(4, value.media_id);
        bindText(stmt, 5, value._data);
        stmt.bindLong(6, value.playlistFlag);
        stmt.bindLong(7, value.play_count);
        stmt.bindLong(8, value.record_time);
    }

    // A null string binds SQL NULL, because bindString does not accept null; readRows reads it
    // back as null.
    static void bindText(SupportSQLiteStatement stmt, int index, String text) {
        if (text == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, text);
        }
    }

    /** A query with its arguments bound in order: Integer/Long as numbers, int[] expanded. */
    static RoomSQLiteQuery bound(String sql, Object... args) {
        // The first pass rewrites the SQL, and count tracks the total placeholders for acquire.
        // Each ? whose argument is an int[] becomes one ? per element: "media_id IN (?)" with
        // int[]{4, 7, 9} becomes "media_id IN (?,?,?)" with count 3. An empty array leaves nothing
        // between the parentheses.
        StringBuilder expanded = new StringBuilder();
        int count = 0;
        int arg = 0;
        // Each ? consumes the next argument, so the number of ? must equal args.length; an extra ?
        // would index past the array.
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '?' && args[arg] instanceof int[]) {
                int n = ((int[]) args[arg++]).length;
                for (int k = 0; k < n; k++) {
                    expanded.append(k == 0 ? "?" : ",?");
                }
                count += n;
            } else {
                if (c == '?') {
                    arg++;
                    count++;
                }
                expanded.append(c);
            }
        }
        // acquire takes a pooled RoomSQLiteQuery sized for count arguments. It must be released
        // when done, which rows(), ids() and write() do.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(expanded.toString(), count);
        // The second pass binds in the same order, flattening arrays. For (5, int[]{4, 7}) in
        // deleteByPlayListAndMediaIds, indexes 1, 2 and 3 get 5, 4 and 7. Strings bind as text,
        // and every other argument is read through Number, so Integer and Long bind as integers.
        int index = 1;
        for (Object value : args) {
            if (value instanceof int[]) {
                for (int v : (int[]) value) {
                    statement.bindLong(index++, v);
                }
            } else if (value instanceof String) {
                statement.bindString(index++, (String) value);
            } else {
                statement.bindLong(index++, ((Number) value).longValue());
            }
        }
        return statement;
    }

    List<PlayListMedia> rows(RoomSQLiteQuery statement) {
        // Throws if the calling thread is inside a suspending (coroutine) transaction, where a
        // blocking query is not allowed.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            return readRows(cursor);
        } finally {
            // The cursor is closed and the pooled statement released even when reading throws; the
            // statement must not be used after release.
            cursor.close();
            statement.release();
        }
    }

    static List<PlayListMedia> readRows(Cursor cursor) {
        // Columns are looked up by name, so a query must return all eight, and
        // getColumnIndexOrThrow throws for any missing one. This is why the single-column media_id
        // queries go through ids() instead.
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int playlistId = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
        int mediaId = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
        int data = CursorUtil.getColumnIndexOrThrow(cursor, "_data");
        int flag = CursorUtil.getColumnIndexOrThrow(cursor, "playlistFlag");
        int playCount = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
        int recordTime = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
        // getCount() only presizes the list.
        List<PlayListMedia> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            PlayListMedia item = new PlayListMedia();
            item.id = cursor.getInt(id);
            // The two text columns keep NULL as null rather than reading it as a string.
            item.name = cursor.isNull(name) ? null : cursor.getString(name);
            item.playlist_id = cursor.getInt(playlistId);
            item.media_id = cursor.getInt(mediaId);
            item._data = cursor.isNull(data) ? null : cursor.getString(data);
            item.playlistFlag = cursor.getInt(flag);
            item.play_count = cursor.getInt(playCount);
            // record_time is the one column read as long; the others are read as int.
            item.record_time = cursor.getLong(recordTime);
            result.add(item);
        }
        return result;
    }

    // Reads column 0 of each row whatever its name, and boxes NULL as a null entry instead of
    // skipping it.
    List<Integer> ids(RoomSQLiteQuery statement) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            List<Integer> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.isNull(0) ? null : cursor.getInt(0));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    LiveData<List<PlayListMedia>> observe(RoomSQLiteQuery statement) {
        // createLiveData reruns the callable on Room's query executor each time media_playList is
        // invalidated while the LiveData is observed; false means it does not run inside a
        // transaction. The statement is not released here, because every rerun uses it again.
        return database.getInvalidationTracker().createLiveData(new String[]{TABLE}, false, () -> {
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                return readRows(cursor);
            } finally {
                cursor.close();
            }
        });
    }

    /** A write statement run in its own transaction; returns the rows changed. */
    int write(String sql, Object... args) {
        // bound() is used only to expand and collect the arguments. bindTo copies its bindings
        // into the compiled statement, and the pooled query is released before anything executes.
        RoomSQLiteQuery query = bound(sql, args);
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = database.compileStatement(query.getSql());
        query.bindTo(stmt);
        query.release();
        // The transaction commits only if executeUpdateDelete returns; on an exception,
        // endTransaction rolls it back. The row count is returned, for example 3 when three flag-1
        // rows are deleted.
        database.beginTransaction();
        try {
            int changed = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
            try {
                // close() declares IOException through Closeable. A failure to close is dropped,
                // so it does not replace the result or an exception from the update.
                stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public LiveData<List<PlayListMedia>> observeRecentFlagOneMedia(int limitCount) {
        // Newest first by record_time. SQLite treats a negative limit as no limit.
        return observe(bound("SELECT * FROM media_playList WHERE playlistFlag == 1 ORDER BY record_time DESC LIMIT ?", limitCount));
    }

    @Override
    public List<PlayListMedia> selectRecentFlagOneMedia(int limitCount) {
        // Blocking form of the query above, returning the same rows once.
        return rows(bound("SELECT * FROM media_playList WHERE playlistFlag == 1 ORDER BY record_time DESC  LIMIT ?", limitCount));
    }

    @Override
    public List<Integer> selectRecentFlagOneMediaIds(int limitCount) {
        // Same filter and order, but only the media_id values.
        return ids(bound("SELECT media_id FROM media_playList WHERE playlistFlag == 1 ORDER BY record_time DESC LIMIT ?", limitCount));
    }

    @Override
    public PlayListMedia selectFlagOneMediaByMedia(int media_id) {
        List<PlayListMedia> found = rows(bound("SELECT * FROM media_playList WHERE media_id = ? AND playlistFlag == 1", media_id));
        // With no ORDER BY, if several rows match, the one kept is whichever the cursor returns
        // first; no match gives null.
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List<PlayListMedia> selectMediaByPlayListWithLimit(int playListId, int limitCount) {
        // With no ORDER BY, which rows fall inside the limit is left to SQLite.
        return rows(bound("SELECT * FROM media_playList WHERE playlist_id = ? LIMIT ?", playListId, limitCount));
    }

    @Override
    public List<Integer> selectMediaIdsByPlayList(int playListId) {
        return ids(bound("SELECT media_id FROM media_playList WHERE playlist_id = ?", playListId));
    }

    @Override
    public List<PlayListMedia> selectByMediaId(int mediaId) {
        return rows(bound("SELECT * FROM media_playList WHERE media_id = ?", mediaId));
    }

    @Override
    public List<PlayListMedia> selectByData(String data) {
        return rows(bound("SELECT * FROM media_playList WHERE _data = ?", data));
    }

    @Override
    public int deleteAllFlagOne() {
        // Has no placeholders, so bound() leaves the SQL as it is; returns the number of rows
        // deleted.
        return write("DELETE FROM media_playList WHERE playlistFlag == 1");
    }

    @Override
    public long insertMedia(PlayListMedia playListMedia) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId gives the row's rowid, which is the newly assigned one when the
            // entity's id was 0.
            long id = insertAdapter.insertAndReturnId(playListMedia);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long[] insertMediaList(List<PlayListMedia> playListMedia) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Ids come back in list order. One failed insert throws before
            // setTransactionSuccessful, so the whole batch rolls back.
            long[] ids = insertAdapter.insertAndReturnIdsArray(playListMedia);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateMedia(PlayListMedia playListMedia) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows updated, 0 when no row has the entity's id.
            int changed = updateAdapter.handle(playListMedia);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateMediaList(List<PlayListMedia> playListMedias) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple sums the counts over the list, all within the one transaction.
            int changed = updateAdapter.handleMultiple(playListMedias);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteFlagOneByMedia(int media_id) {
        return write("DELETE FROM media_playList WHERE media_id =? AND playlistFlag == 1", media_id);
    }

    @Override
    public int deleteFlagTwoByMedia(int media_id) {
        return write("DELETE FROM media_playList WHERE media_id =? AND playlistFlag == 2", media_id);
    }

    @Override
    public int deleteFlagOneByMediaIds(int[] media_ids) {
        // bound() expands the array into the IN list, so {4, 7} becomes IN (?,?); only flag-1 rows
        // are deleted.
        return write("DELETE FROM media_playList WHERE media_id IN (?) AND playlistFlag == 1", (Object) media_ids);
    }

    @Override
    public int deleteFlagTwoByMediaIds(int[] media_ids) {
        return write("DELETE FROM media_playList WHERE media_id IN (?) AND playlistFlag == 2", (Object) media_ids);
    }

    @Override
    public List<Integer> selectFlagTwoMediaIds(int limitCount) {
        // Flag-2 rows with no ORDER BY, so which rows come back is left to SQLite.
        return ids(bound("SELECT media_id FROM media_playList WHERE playlistFlag == 2 LIMIT ?", limitCount));
    }

    @Override
    public LiveData<List<PlayListMedia>> observeLimitedFlagTwoMedia(int limitCount) {
        return observe(bound("SELECT * FROM media_playList WHERE playlistFlag == 2 LIMIT ?", limitCount));
    }

    @Override
    public List<PlayListMedia> selectFlagTwoMedia(int limitCount) {
        return rows(bound("SELECT * FROM media_playList WHERE playlistFlag == 2 LIMIT ?", limitCount));
    }

    @Override
    public LiveData<List<PlayListMedia>> observeOtherFlagMedia(int limitCount) {
        // Rows whose flag is neither 1 nor 2.
        return observe(bound("SELECT * FROM media_playList WHERE playlistFlag != 1 AND playlistFlag != 2  LIMIT ?", limitCount));
    }

    @Override
    public List<PlayListMedia> selectByPlayListAndMedia(int playListId, int mediaId) {
        return rows(bound("SELECT * FROM media_playList WHERE playlist_id = ? AND media_id = ?", playListId, mediaId));
    }

    @Override
    public int deleteByPlayListAndMedia(int playlist_id, int media_id) {
        return write("DELETE FROM media_playList WHERE playlist_id =? AND media_id =?", playlist_id, media_id);
    }

    @Override
    public int deleteByPlayListAndMediaIds(int playlist_id, int[] media_ids) {
        // The playlist id takes placeholder 1, then the array fills the IN list that follows.
        return write("DELETE FROM media_playList WHERE playlist_id =? AND media_id IN (?)", playlist_id, media_ids);
    }

    @Override
    public void deleteByPlayList(int playlist_id) {
        // The row count from write() is dropped.
        write("DELETE FROM media_playList WHERE playlist_id =?", playlist_id);
    }

    @Override
    public void deleteMedia(PlayListMedia playListMedias) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count handle returns is dropped.
            deleteAdapter.handle(playListMedias);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByMediaIds(List<Integer> mediaIds) {
        // Unboxes the list into an int[] so bound() expands it into the IN list; an empty list
        // leaves the parentheses empty.
        int[] ids = new int[mediaIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = mediaIds.get(i);
        }
        write("DELETE FROM media_playList WHERE media_id IN (?)", (Object) ids);
    }
}
