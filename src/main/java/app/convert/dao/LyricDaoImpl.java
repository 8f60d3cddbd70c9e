/*
 * Room-style implementation of LyricDao over a RoomDatabase handed to the constructor. insert runs
 * a prepared INSERT OR REPLACE adapter inside a transaction. findByMediaId binds the id, reads at
 * most one row through a cursor and copies its three columns into a new LyricData. The bean's
 * offset field is written to and read from the column named delay.
 */
package app.convert.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.dbdata.beans.LyricData;

import java.util.Collections;
import java.util.List;

public final class LyricDaoImpl implements LyricDao {
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert; it holds the SQL below and binds
     * fields by position.
     */
    public final EntityInsertionAdapter<LyricData> __insertionAdapterOfLyricData;

    public LyricDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLyricData = new EntityInsertionAdapter<LyricData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `lyric_data` (`media_id`,`_data`,`delay`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LyricData value) {
                // Placeholder positions follow the column list: 1 is media_id, 2 is _data, 3 is
                // delay.
                stmt.bindLong(1, value.media_id);
                if (value._data == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value._data);
                }
                // offset goes into the delay column, and findByMediaId reads it back from delay,
                // so both sides must change together.
                stmt.bindLong(3, value.offset);
            }
        };
    }

    @Override
    public void insert(LyricData lyricData) {
        // Throws if called from inside a suspending coroutine transaction, because this method
        // blocks the calling thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLyricData.insert(lyricData);
            __db.setTransactionSuccessful();
        } finally {
            // If the insert threw, setTransactionSuccessful was skipped and endTransaction rolls
            // the write back.
            __db.endTransaction();
        }
    }

    @Override
    public LyricData findByMediaId(int media_id) {
        final String _sql = "SELECT * FROM lyric_data WHERE media_id = ?";
        // Taken from Room's shared statement pool and handed back by release in the finally block
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, media_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            final int _cursorIndex_data = CursorUtil.getColumnIndexOrThrow(_cursor, "_data");
            final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
            final LyricData _result;
            // Only the first matching row is used; with no match the method returns null, not an
            // empty bean.
            if (_cursor.moveToFirst()) {
                _result = new LyricData();
                final int _tmpMedia_id;
                _tmpMedia_id = _cursor.getInt(_cursorIndexOfMediaId);
                _result.media_id = _tmpMedia_id;
                // A stored NULL in _data stays null on the bean.
                if (_cursor.isNull(_cursorIndex_data)) {
                    _result._data = null;
                } else {
                    _result._data = _cursor.getString(_cursorIndex_data);
                }
                final int _tmpOffset;
                _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
                _result.offset = _tmpOffset;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed because every column is a plain SQLite integer or text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
