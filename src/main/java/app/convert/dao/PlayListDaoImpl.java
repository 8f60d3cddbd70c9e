/*
 * Reads and writes the playlist table through a Room database. The constructor builds insert,
 * delete and update adapters plus shared delete statements, all tied to the one database field.
 * Queries bind a limit, map each cursor row to a PlayList with the largest setup_time first, then
 * close the cursor and release the pooled query. Each write runs one statement in its own
 * transaction, which commits only if the statement returns without throwing, while observeRecent
 * hands its query to the invalidation tracker to re-run when the table changes.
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

import com.transsion.dbdata.entity.PlayList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayListDaoImpl implements PlayListDao {
  // Shared by every adapter and statement below, and reached from the LiveData callable through
  // getDatabase.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<PlayList> playListInsertAdapter;

  public final EntityDeletionOrUpdateAdapter<PlayList> playListDeleteAdapter;

  public final EntityDeletionOrUpdateAdapter<PlayList> playListUpdateAdapter;

  public final SharedSQLiteStatement deleteByIdStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public PlayListDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.playListInsertAdapter = new EntityInsertionAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a PlayList with id 0 gets a database-assigned id
        // if id is an integer primary key, while id 7 is inserted as 7 and aborts on a duplicate.
        return "INSERT OR ABORT INTO `playlist` (`id`,`name`,`setup_time`,`last_play_time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayList value) {
        stmt.bindLong(1, value.id);
        // A null name is bound as SQL NULL explicitly instead of being passed to bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.setup_time);
        stmt.bindLong(4, value.last_play_time);
      }
    };
    // Deletes by id alone; the other fields of the passed PlayList play no part.
    this.playListDeleteAdapter = new EntityDeletionOrUpdateAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `playlist` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayList value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.playListUpdateAdapter = new EntityDeletionOrUpdateAdapter<PlayList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; id is rewritten with
        // its own value, so it never changes.
        return "UPDATE OR ABORT `playlist` SET `id` = ?,`name` = ?,`setup_time` = ?,`last_play_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayList value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.setup_time);
        stmt.bindLong(4, value.last_play_time);
        // The WHERE id takes the same value as parameter 1, so the row is found by the PlayList's
        // current id.
        stmt.bindLong(5, value.id);
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist WHERE id =?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist";
        return _query;
      }
    };
  }

  @Override
  public List<PlayList> getRecent(final int limit) {
    // SQLite treats a negative LIMIT as no limit: limit 3 returns the three rows with the largest
    // setup_time, 0 returns an empty list, -1 returns all rows.
    final String _sql = "SELECT * FROM playlist ORDER BY setup_time DESC LIMIT ?";
    // Pooled query with one argument slot; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    database.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal; the query blocks
    // the calling thread.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indices are looked up once before the loop; a missing column throws instead of reading a
      // wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSetupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "setup_time");
      final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
      final List<PlayList> _result = new ArrayList<PlayList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayList _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Only the name goes through the constructor; id and the two times are assigned
        // afterwards.
        _item = new PlayList(_tmpName);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setup_time = _cursor.getLong(_cursorIndexOfSetupTime);
        _item.last_play_time = _cursor.getLong(_cursorIndexOfLastPlayTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on return and on exception, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PlayList>> observeRecent(final int limit) {
    final String _sql = "SELECT * FROM playlist ORDER BY setup_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; every later re-run of the callable reuses this statement and limit.
    _statement.bindLong(_argIndex, limit);
    // false means the callable runs outside a transaction; the tracker re-runs it off the main
    // thread when playlist changes while the LiveData is active.
    return database.getInvalidationTracker().createLiveData(new String[]{"playlist"}, false, new Callable<List<PlayList>>() {
      @Override
      public List<PlayList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(PlayListDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSetupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "setup_time");
          final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
          final List<PlayList> _result = new ArrayList<PlayList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayList _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new PlayList(_tmpName);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.setup_time = _cursor.getLong(_cursorIndexOfSetupTime);
            _item.last_play_time = _cursor.getLong(_cursorIndexOfLastPlayTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed, since the statement must survive for the next re-run.
          _cursor.close();
        }
      }

      // The statement returns to the pool only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PlayList> getLatest(final int limit) {
    // Same query as getRecent apart from whitespace, so both return the same rows for the same
    // limit.
    final String _sql = "SELECT * FROM playlist ORDER BY setup_time DESC  LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSetupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "setup_time");
      final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
      final List<PlayList> _result = new ArrayList<PlayList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayList _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new PlayList(_tmpName);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setup_time = _cursor.getLong(_cursorIndexOfSetupTime);
        _item.last_play_time = _cursor.getLong(_cursorIndexOfLastPlayTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final PlayList playList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row id; if the insert throws, the transaction ends unmarked and rolls
      // back.
      long _result = playListInsertAdapter.insertAndReturnId(playList);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(final PlayList playList) {
    database.assertNotSuspendingTransaction();
    int _total = 0;
    database.beginTransaction();
    try {
      // handle returns the number of rows changed, 0 when no row has this id.
      _total +=playListUpdateAdapter.handle(playList);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteById(final int id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      // Returns the deleted row count, 0 when the id is absent.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // Release follows endTransaction on every path, so the shared statement is free for the next
      // caller.
      deleteByIdStatement.release(_stmt);
    }
  }

  // Accessor the LiveData callable uses to reach the database field.
  public static RoomDatabase getDatabase(PlayListDaoImpl dao) {
    return dao.database;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
