/*
 * Implements the subtitle history queries on the SQLite table SubtitleHistory through Room. The
 * constructor prepares an insert-or-replace adapter and a delete-by-sub_id adapter, and insert and
 * delete run them inside a transaction. getLatest runs a one-off pooled query on the calling
 * thread. getAllLiveData returns an observable list whose query runs again after each write to the
 * table. Both reads map the same seven columns onto SubtitleHistory fields in the same way.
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

import com.transsion.dbdata.beans.SubtitleHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SubtitleHistoryDaoImpl implements SubtitleHistoryDao {
  public final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means an entry that collides on a unique or primary key replaces the stored
   * row instead of failing.
   */
  public final EntityInsertionAdapter<SubtitleHistory> __insertionAdapterOfSubtitleHistory;

  /**
   * Matches rows on sub_id only, so any two objects with the same sub_id delete the same row.
   */
  public final EntityDeletionOrUpdateAdapter<SubtitleHistory> __deletionAdapterOfSubtitleHistory;

  public SubtitleHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubtitleHistory = new EntityInsertionAdapter<SubtitleHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubtitleHistory` (`sub_id`,`sub_name`,`sub_path`,`sub_language`,`sub_language_id`,`sub_size`,`state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubtitleHistory value) {
        // Null strings become SQL NULL through bindNull. Placeholders follow the column order of
        // the INSERT text.
        if (value.subId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subId);
        }
        if (value.subName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subName);
        }
        if (value.subPath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subPath);
        }
        if (value.subLanguage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subLanguage);
        }
        if (value.subLanguageId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subLanguageId);
        }
        // Size and state are primitives bound with bindLong, so these two columns are never
        // written as NULL.
        stmt.bindLong(6, value.subSize);
        stmt.bindLong(7, value.state);
      }
    };
    this.__deletionAdapterOfSubtitleHistory = new EntityDeletionOrUpdateAdapter<SubtitleHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubtitleHistory` WHERE `sub_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubtitleHistory value) {
        // A null sub_id is bound as NULL. Because sub_id = NULL never holds in SQL, that delete
        // removes nothing.
        if (value.subId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.subId);
        }
      }
    };
  }

  @Override
  public void insert(final SubtitleHistory subtitleHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubtitleHistory.insert(subtitleHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SubtitleHistory subtitleHistory) {
    // Accumulates the row count that handle reports, so the result is 0 when no row has the given
    // sub_id.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __deletionAdapterOfSubtitleHistory.handle(subtitleHistory);
      // Without this mark, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public LiveData<List<SubtitleHistory>> getAllLiveData() {
    final String _sql = "SELECT * FROM SubtitleHistory";
    // This single pooled query is reused for every run of the LiveData. It is released only in
    // finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the SubtitleHistory table: after any write to it, the callable runs again and its
    // fresh list is delivered to observers. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SubtitleHistory"}, false, new Callable<List<SubtitleHistory>>() {
      @Override
      public List<SubtitleHistory> call() throws Exception {
        // Each run closes only its own cursor and leaves the shared statement in place for the
        // next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
          final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
          final int _cursorIndexOfSubPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_path");
          final int _cursorIndexOfSubLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_language");
          final int _cursorIndexOfSubLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_language_id");
          final int _cursorIndexOfSubSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_size");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          // Presized to the row count. An empty table yields an empty list rather than null.
          final List<SubtitleHistory> _result = new ArrayList<SubtitleHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubtitleHistory _item;
            _item = new SubtitleHistory();
            if (_cursor.isNull(_cursorIndexOfSubId)) {
              _item.subId = null;
            } else {
              _item.subId = _cursor.getString(_cursorIndexOfSubId);
            }
            if (_cursor.isNull(_cursorIndexOfSubName)) {
              _item.subName = null;
            } else {
              _item.subName = _cursor.getString(_cursorIndexOfSubName);
            }
            if (_cursor.isNull(_cursorIndexOfSubPath)) {
              _item.subPath = null;
            } else {
              _item.subPath = _cursor.getString(_cursorIndexOfSubPath);
            }
            if (_cursor.isNull(_cursorIndexOfSubLanguage)) {
              _item.subLanguage = null;
            } else {
              _item.subLanguage = _cursor.getString(_cursorIndexOfSubLanguage);
            }
            if (_cursor.isNull(_cursorIndexOfSubLanguageId)) {
              _item.subLanguageId = null;
            } else {
              _item.subLanguageId = _cursor.getString(_cursorIndexOfSubLanguageId);
            }
            // Primitive columns are read straight into the fields, without the null checks the
            // string columns get.
            _item.subSize = _cursor.getLong(_cursorIndexOfSubSize);
            _item.state = _cursor.getInt(_cursorIndexOfState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the shared query back to the pool only when the callable object is finalized,
        // because the query has to outlive the individual runs.
        _statement.release();
      }
    });
  }

  @Override
  public List<SubtitleHistory> getLatest(final int limit) {
    final String _sql = "SELECT * FROM SubtitleHistory LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a long. In SQLite a negative limit means no upper bound, so 5 returns
    // at most five rows and -1 returns them all.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, unlike getAllLiveData.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
      final int _cursorIndexOfSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_name");
      final int _cursorIndexOfSubPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_path");
      final int _cursorIndexOfSubLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_language");
      final int _cursorIndexOfSubLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_language_id");
      final int _cursorIndexOfSubSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_size");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final List<SubtitleHistory> _result = new ArrayList<SubtitleHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubtitleHistory _item;
        _item = new SubtitleHistory();
        if (_cursor.isNull(_cursorIndexOfSubId)) {
          _item.subId = null;
        } else {
          _item.subId = _cursor.getString(_cursorIndexOfSubId);
        }
        if (_cursor.isNull(_cursorIndexOfSubName)) {
          _item.subName = null;
        } else {
          _item.subName = _cursor.getString(_cursorIndexOfSubName);
        }
        if (_cursor.isNull(_cursorIndexOfSubPath)) {
          _item.subPath = null;
        } else {
          _item.subPath = _cursor.getString(_cursorIndexOfSubPath);
        }
        if (_cursor.isNull(_cursorIndexOfSubLanguage)) {
          _item.subLanguage = null;
        } else {
          _item.subLanguage = _cursor.getString(_cursorIndexOfSubLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfSubLanguageId)) {
          _item.subLanguageId = null;
        } else {
          _item.subLanguageId = _cursor.getString(_cursorIndexOfSubLanguageId);
        }
        _item.subSize = _cursor.getLong(_cursorIndexOfSubSize);
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed: every field binds as a String or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
