/*
 * Carries out the AudioAlbumDao queries against a RoomDatabase, using an insertion adapter and a
 * deletion adapter built once in the constructor. Writes run inside a transaction that is marked
 * successful only after the statement runs, so a thrown error makes endTransaction roll it back.
 * Reads take a pooled RoomSQLiteQuery, bind its arguments, map each cursor row to an AudioAlbum by
 * column name and close the cursor. The blocking reads release the query in finally, while
 * observeAlbums keeps it alive inside a LiveData that reruns the query whenever the AudioAlbum
 * table changes.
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

import com.transsion.dbdata.entity.AudioAlbum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioAlbumDaoImpl implements AudioAlbumDao {
    // Database shared by both adapters and every query; all statements and transactions go through
    // it.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AudioAlbum> __insertionAdapterOfAudioAlbum;

    public final EntityDeletionOrUpdateAdapter<AudioAlbum> __deletionAdapterOfAudioAlbum;

    public AudioAlbumDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Builds the INSERT OR REPLACE statement once; a duplicate id makes SQLite drop the old
        // row and write the new one instead of aborting.
        this.__insertionAdapterOfAudioAlbum = new EntityInsertionAdapter<AudioAlbum>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AudioAlbum` (`id`,`imgPath`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioAlbum value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.imgPath == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.imgPath);
                }
            }
        };
        // Deletes by id only: an AudioAlbum with id 5 removes the row whose id is 5 whatever its
        // imgPath, and an unmatched id deletes nothing.
        this.__deletionAdapterOfAudioAlbum = new EntityDeletionOrUpdateAdapter<AudioAlbum>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `AudioAlbum` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioAlbum value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }
        };
    }

    @Override
    public void insert(AudioAlbum album) {
        // Rejects calls made from within a suspending transaction before opening a blocking one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAudioAlbum.insert(album);
            // Reached only if the insert did not throw; without it endTransaction would roll the
            // insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<AudioAlbum>> observeAlbums(int limitCount) {
        final String _sql = "SELECT * FROM AudioAlbum LIMIT ?";
        // The pooled query holds one bound argument; it is not released in this method because the
        // LiveData's callable reuses it on every rerun.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limitCount);
        // The LiveData watches only the AudioAlbum table and runs the callable outside a
        // transaction (false); each change to that table while it has active observers triggers a
        // fresh query.
        return __db.getInvalidationTracker().createLiveData(new String[] {"AudioAlbum"}, false, new Callable<List<AudioAlbum>>() {
            @Override
            public List<AudioAlbum> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the order of the SELECT * columns does not
                    // matter; a missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<AudioAlbum> _result = new ArrayList<AudioAlbum>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AudioAlbum _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpImgPath;
                        if (_cursor.isNull(_cursorIndexOfImgPath)) {
                            _tmpImgPath = null;
                        } else {
                            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
                        }
                        _item = new AudioAlbum(_tmpId.intValue(),_tmpImgPath);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor after each run, even when mapping throws; the statement
                    // itself stays alive for the next rerun.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the query to Room's pool once the callable is garbage-collected, when no
                // further rerun can still need it.
                _statement.release();
            }
        });
    }

    @Override
    public void delete(AudioAlbum data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's id and runs the DELETE; the affected-row count it returns
            // is dropped here.
            __deletionAdapterOfAudioAlbum.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AudioAlbum findById(int id) {
        final String _sql = "SELECT * FROM AudioAlbum WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
            final AudioAlbum _result;
            // Only the first row is used; the delete adapter treats id as the key, so at most one
            // row matches, and findById(7) on a table without id 7 returns null.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpImgPath;
                if (_cursor.isNull(_cursorIndexOfImgPath)) {
                    _tmpImgPath = null;
                } else {
                    _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
                }
                _result = new AudioAlbum(_tmpId,_tmpImgPath);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Both are freed whether mapping succeeds or throws; release hands the query back to
            // Room's shared pool.
            _statement.release();
        }
    }

    @Override
    public List<AudioAlbum> getAll() {
        final String _sql = "SELECT * FROM AudioAlbum";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
            // There is no ORDER BY, so list order is whatever SQLite returns.
            final List<AudioAlbum> _result = new ArrayList<AudioAlbum>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AudioAlbum _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpImgPath;
                if (_cursor.isNull(_cursorIndexOfImgPath)) {
                    _tmpImgPath = null;
                } else {
                    _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
                }
                _item = new AudioAlbum(_tmpId.intValue(),_tmpImgPath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list: every column here is bound and read as a plain integer or string, so
    // no type converter classes are needed.
    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
