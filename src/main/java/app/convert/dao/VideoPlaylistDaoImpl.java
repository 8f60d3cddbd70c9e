/*
 * Carries out VideoPlaylistDao against a RoomDatabase through adapters and shared statements built
 * once in the constructor. Each write follows the same path: it opens a transaction, runs one
 * prepared statement, marks success, and ends the transaction in finally, so a throw rolls the
 * change back. insert and update abort on a constraint conflict rather than replacing.
 * observeRecent wraps its query in a LiveData that reruns whenever video_playlist changes, and
 * releases the pooled query only when that callable is finalized.
 */
package app.convert.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.dbdata.videoentity.VideoPlayList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoPlaylistDaoImpl implements VideoPlaylistDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<VideoPlayList> __insertionAdapterOfVideoPlayList;

    public final EntityDeletionOrUpdateAdapter<VideoPlayList> __deletionAdapterOfVideoPlayList;

    public final EntityDeletionOrUpdateAdapter<VideoPlayList> __updateAdapterOfVideoPlayList;

    // Compiled once and lent out per call through acquire and release, so repeated deletes reuse
    // one statement.
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public VideoPlaylistDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoPlayList = new EntityInsertionAdapter<VideoPlayList>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new playlist with id 0 gets its
                // key from the database, while a nonzero id is inserted as given and aborts if it
                // already exists.
                return "INSERT OR ABORT INTO `video_playlist` (`id`,`name`,`setup_time`,`last_play_time`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoPlayList value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.setup_time);
                stmt.bindLong(4, value.last_play_time);
            }
        };
        this.__deletionAdapterOfVideoPlayList = new EntityDeletionOrUpdateAdapter<VideoPlayList>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `video_playlist` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoPlayList value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfVideoPlayList = new EntityDeletionOrUpdateAdapter<VideoPlayList>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice, as the new value and as the WHERE key, so update never
                // changes a row's id; it matches the row by id and rewrites the other three
                // columns.
                return "UPDATE OR ABORT `video_playlist` SET `id` = ?,`name` = ?,`setup_time` = ?,`last_play_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoPlayList value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.setup_time);
                stmt.bindLong(4, value.last_play_time);
                stmt.bindLong(5, value.id);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM video_playlist WHERE id =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM video_playlist";
                return _query;
            }
        };
    }

    @Override
    public long insert(final VideoPlayList playList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the inserted row's row id, which the caller receives only if no exception
            // rolled the transaction back.
            final long _result = __insertionAdapterOfVideoPlayList.insertAndReturnId(playList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final VideoPlayList videoPlaylist) {
        __db.assertNotSuspendingTransaction();
        // Counts updated rows: 1 when a row with the playlist's id exists, 0 when none does.
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfVideoPlayList.handle(videoPlaylist);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<VideoPlayList>> observeRecent(int limit) {
        // Newest first by setup_time; with limit 3 the three most recently set up playlists are
        // returned, and a negative limit returns all rows.
        final String _sql = "SELECT * FROM video_playlist ORDER BY setup_time DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        // Watches only video_playlist, so changes to other tables do not rerun this query.
        return __db.getInvalidationTracker().createLiveData(new String[] {"video_playlist"}, false, new Callable<List<VideoPlayList>>() {
            @Override
            public List<VideoPlayList> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSetupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "setup_time");
                    final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
                    final List<VideoPlayList> _result = new ArrayList<VideoPlayList>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VideoPlayList _item;
                        _item = new VideoPlayList();
                        // name is the only column checked for NULL; the times are read as longs,
                        // matching how they are bound.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setup_time = _cursor.getLong(_cursorIndexOfSetupTime);
                        _item.last_play_time = _cursor.getLong(_cursorIndexOfLastPlayTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Frees the cursor after each run; the statement stays alive for later reruns.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query once the callable is garbage-collected, when no further
                // rerun can use it.
                _statement.release();
            }
        });
    }

    @Override
    public int deleteById(int id) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction,
        // in finally, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Returns how many rows were deleted: 1 for an existing id, 0 otherwise.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    // No type converters are needed; columns are bound and read as plain integers, longs and
    // strings.
    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
