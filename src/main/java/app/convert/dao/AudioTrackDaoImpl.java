/*
 * Carries out AudioTrackDao against a RoomDatabase with an insertion adapter built once in the
 * constructor. insert writes inside a transaction that rolls back if the statement throws, and
 * findById runs a blocking query that maps at most the first row and frees its cursor and pooled
 * query in finally.
 */
package app.convert.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.dbdata.database.AudioTrack;

import java.util.Collections;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioTrackDaoImpl implements AudioTrackDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AudioTrack> __insertionAdapterOfAudioTrack;

    public AudioTrackDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE overwrites a row whose key already exists instead of aborting.
        this.__insertionAdapterOfAudioTrack = new EntityInsertionAdapter<AudioTrack>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AudioTrack` (`id`,`audioId`,`name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioTrack value) {
                // Parameters follow the column list order: id, audioId, then name; the two
                // integers are bound without null checks, and a null name goes in as SQL NULL.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.audioId);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
            }
        };
    }

    @Override
    public void insert(AudioTrack track) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAudioTrack.insert(track);
            // Marks the transaction successful only after the insert returns; otherwise
            // endTransaction rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AudioTrack findById(int id) {
        final String _sql = "SELECT * FROM AudioTrack WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audioId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final AudioTrack _result;
            // An id with no row gives null; otherwise the first row is copied field by field into
            // a new AudioTrack.
            if (_cursor.moveToFirst()) {
                _result = new AudioTrack();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.audioId = _cursor.getInt(_cursorIndexOfAudioId);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed, since every column maps to an int or a String.
    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
