/*
 * Stores and reads subtitle records in the SQLite table `SubtitleRecord` through Room. Each write
 * either goes through an adapter that binds all twelve columns of a `SubtitleRecord` or through a
 * reusable shared DELETE statement, and each runs inside its own transaction on `__db`. Each read
 * binds its key values into a pooled query, maps every cursor row back into a `SubtitleRecord`
 * column by column, and then closes the cursor and returns the query to the pool. The bind order
 * in the adapters and the column-name lookups in the readers must stay in step with the table's
 * columns.
 */
package app.convert.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.dbdata.beans.media.SubtitleRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation that keeps one adapter or shared statement per write query, so each
 * query's SQL is built once and reused for every call on this instance.
 */
public final class SubtitleRecordDaoImpl implements SubtitleRecordDao {
  /**
   * Database handle that every method uses for its transactions and queries; the adapters and
   * statements are created against it too.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by `insert`, which returns the new row's key.
   */
  public final EntityInsertionAdapter<SubtitleRecord> __insertionAdapterOfSubtitleRecord;

  /**
   * Builds and binds the UPDATE used by `update`, which matches rows on the primary column `id`.
   */
  public final EntityDeletionOrUpdateAdapter<SubtitleRecord> __updateAdapterOfSubtitleRecord;

  /**
   * Shared statement that deletes every row with a given path; `acquire` must be paired with
   * `release` so the statement can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

  /**
   * Deletes by `_id`, a column that is separate from the primary key `id`.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Deletes only rows where both `_id` and path match.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByIdAndPath;

  /**
   * Deletes only rows where both `_id` and track number match.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByIdAndTrack;

  /**
   * Only defines the SQL text and the binding of each adapter and statement; nothing is run
   * against the database here.
   */
  public SubtitleRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubtitleRecord = new EntityInsertionAdapter<SubtitleRecord>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a fresh key. For example, a
        // record with id 0 gets the next free key, while a record with id 7 is inserted as 7. OR
        // ABORT makes a key clash throw rather than replace the row.
        return "INSERT OR ABORT INTO `SubtitleRecord` (`id`,`_id`,`sub_id`,`subtitle_path`,`sub_track`,`sub_track_delay_time`,`sub_track_time`,`sub_type`,`sub_format`,`sub_inner_id`,`sub_inner_name`,`sub_local_lang_to`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubtitleRecord value) {
        statement.bindLong(1, value.id);
        statement.bindLong(2, value._id);
        if (value.sub_id == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.sub_id);
        }
        if (value.subtitle_path == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.subtitle_path);
        }
        statement.bindLong(5, value.sub_track);
        // The delay is a float field bound as a double; the readers below turn it back into a
        // float with `getFloat`.
        statement.bindDouble(6, value.sub_track_delay_time);
        statement.bindLong(7, value.sub_track_time);
        statement.bindLong(8, value.sub_type);
        statement.bindLong(9, value.sub_format);
        statement.bindLong(10, value.sub_inner_id);
        if (value.sub_inner_name == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.sub_inner_name);
        }
        if (value.sub_local_lang_to == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.sub_local_lang_to);
        }
      }
    };
    this.__updateAdapterOfSubtitleRecord = new EntityDeletionOrUpdateAdapter<SubtitleRecord>(__db) {
      @Override
      public String createQuery() {
        // Every column, including `id` itself, is rewritten with the record's values. The
        // thirteenth parameter picks the row to change by its current `id`.
        return "UPDATE OR ABORT `SubtitleRecord` SET `id` = ?,`_id` = ?,`sub_id` = ?,`subtitle_path` = ?,`sub_track` = ?,`sub_track_delay_time` = ?,`sub_track_time` = ?,`sub_type` = ?,`sub_format` = ?,`sub_inner_id` = ?,`sub_inner_name` = ?,`sub_local_lang_to` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubtitleRecord value) {
        // Positions 1 to 12 repeat the insert's binding order and must stay aligned with the SET
        // list.
        statement.bindLong(1, value.id);
        statement.bindLong(2, value._id);
        if (value.sub_id == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.sub_id);
        }
        if (value.subtitle_path == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.subtitle_path);
        }
        statement.bindLong(5, value.sub_track);
        statement.bindDouble(6, value.sub_track_delay_time);
        statement.bindLong(7, value.sub_track_time);
        statement.bindLong(8, value.sub_type);
        statement.bindLong(9, value.sub_format);
        statement.bindLong(10, value.sub_inner_id);
        if (value.sub_inner_name == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.sub_inner_name);
        }
        if (value.sub_local_lang_to == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.sub_local_lang_to);
        }
        // Binds the WHERE key. If no row has this id, the update changes nothing and raises no
        // error.
        statement.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the path, not just one. A NULL path matches nothing, because `=
        // NULL` is never true in SQL.
        final String _query = "DELETE FROM SubtitleRecord WHERE subtitle_path =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubtitleRecord WHERE _id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdAndPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubtitleRecord WHERE _id =? AND subtitle_path =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdAndTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubtitleRecord WHERE _id =? AND sub_track =?";
        return _query;
      }
    };
  }

  /**
   * The result is the key SQLite reports for the new row. With an id of 0, that is the freshly
   * assigned key.
   */
  @Override
  public long insert(SubtitleRecord subtitleRecord) {
    __db.assertNotSuspendingTransaction();
    // `setTransactionSuccessful` must come before `endTransaction` for the insert to commit. If
    // the adapter throws, `endTransaction` in `finally` rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSubtitleRecord.insertAndReturnId(subtitleRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SubtitleRecord subtitleRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows changed that `handle` returns is dropped, so callers cannot tell whether
      // any row matched.
      __updateAdapterOfSubtitleRecord.handle(subtitleRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByPath(String path) {
    __db.assertNotSuspendingTransaction();
    // The same compiled statement object is shared between calls. It is bound here and released in
    // `finally` even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
    int _argIndex = 1;
    // A null path is bound as NULL, which matches no rows, so the method then returns 0.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, for example 2 when two rows shared the path.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is not handed out again while
      // this delete still uses it.
      __preparedStmtOfDeleteByPath.release(_stmt);
    }
  }

  @Override
  public SubtitleRecord findByPath(int _id, int track, String path) {
    final String _sql = "SELECT * FROM SubtitleRecord WHERE _id =? AND sub_track =? AND subtitle_path =?";
    // Takes a pooled query with room for three arguments; `release` in `finally` returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, track);
    _argIndex = 3;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor must
    // be closed in `finally`.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's index is looked up once by name, and the call throws if a column is missing
      // from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
      final int _cursorIndexOfSubtitlePath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_path");
      final int _cursorIndexOfSubTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_track");
      final int _cursorIndexOfSubTrackDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_track_delay_time");
      final int _cursorIndexOfSubTrackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_track_time");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfSubFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_format");
      final int _cursorIndexOfSubInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_inner_id");
      final int _cursorIndexOfSubInnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_inner_name");
      final int _cursorIndexOfSubLocalLangTo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_local_lang_to");
      final SubtitleRecord _result;
      // Only the first row is read. The query has no ORDER BY, so if several rows match, which one
      // comes back is not fixed by this code.
      if(_cursor.moveToFirst()) {
        _result = new SubtitleRecord();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result._id = _cursor.getInt(_cursorIndexOf_id);
        if (_cursor.isNull(_cursorIndexOfSubId)) {
          _result.sub_id = null;
        } else {
          _result.sub_id = _cursor.getString(_cursorIndexOfSubId);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitlePath)) {
          _result.subtitle_path = null;
        } else {
          _result.subtitle_path = _cursor.getString(_cursorIndexOfSubtitlePath);
        }
        _result.sub_track = _cursor.getInt(_cursorIndexOfSubTrack);
        // The stored delay is read back as a float, matching the field type the adapters bind
        // from.
        _result.sub_track_delay_time = _cursor.getFloat(_cursorIndexOfSubTrackDelayTime);
        _result.sub_track_time = _cursor.getLong(_cursorIndexOfSubTrackTime);
        _result.sub_type = _cursor.getInt(_cursorIndexOfSubType);
        _result.sub_format = _cursor.getInt(_cursorIndexOfSubFormat);
        _result.sub_inner_id = _cursor.getInt(_cursorIndexOfSubInnerId);
        if (_cursor.isNull(_cursorIndexOfSubInnerName)) {
          _result.sub_inner_name = null;
        } else {
          _result.sub_inner_name = _cursor.getString(_cursorIndexOfSubInnerName);
        }
        if (_cursor.isNull(_cursorIndexOfSubLocalLangTo)) {
          _result.sub_local_lang_to = null;
        } else {
          _result.sub_local_lang_to = _cursor.getString(_cursorIndexOfSubLocalLangTo);
        }
      } else {
        // No matching row gives null, not an empty record.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubtitleRecord> getTrackHistory(int _id, int track) {
    final String _sql = "SELECT * FROM SubtitleRecord WHERE _id =? AND sub_track =? ORDER BY sub_track_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, track);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
      final int _cursorIndexOfSubtitlePath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_path");
      final int _cursorIndexOfSubTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_track");
      final int _cursorIndexOfSubTrackDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_track_delay_time");
      final int _cursorIndexOfSubTrackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_track_time");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfSubFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_format");
      final int _cursorIndexOfSubInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_inner_id");
      final int _cursorIndexOfSubInnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_inner_name");
      final int _cursorIndexOfSubLocalLangTo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_local_lang_to");
      // The list is sized to the row count up front, so it does not grow during the loop.
      final List<SubtitleRecord> _result = new ArrayList<SubtitleRecord>(_cursor.getCount());
      // A fresh cursor starts before the first row, so `moveToNext` visits every row, starting
      // with the first.
      while(_cursor.moveToNext()) {
        final SubtitleRecord _item;
        _item = new SubtitleRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item._id = _cursor.getInt(_cursorIndexOf_id);
        if (_cursor.isNull(_cursorIndexOfSubId)) {
          _item.sub_id = null;
        } else {
          _item.sub_id = _cursor.getString(_cursorIndexOfSubId);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitlePath)) {
          _item.subtitle_path = null;
        } else {
          _item.subtitle_path = _cursor.getString(_cursorIndexOfSubtitlePath);
        }
        _item.sub_track = _cursor.getInt(_cursorIndexOfSubTrack);
        _item.sub_track_delay_time = _cursor.getFloat(_cursorIndexOfSubTrackDelayTime);
        _item.sub_track_time = _cursor.getLong(_cursorIndexOfSubTrackTime);
        _item.sub_type = _cursor.getInt(_cursorIndexOfSubType);
        _item.sub_format = _cursor.getInt(_cursorIndexOfSubFormat);
        _item.sub_inner_id = _cursor.getInt(_cursorIndexOfSubInnerId);
        if (_cursor.isNull(_cursorIndexOfSubInnerName)) {
          _item.sub_inner_name = null;
        } else {
          _item.sub_inner_name = _cursor.getString(_cursorIndexOfSubInnerName);
        }
        if (_cursor.isNull(_cursorIndexOfSubLocalLangTo)) {
          _item.sub_local_lang_to = null;
        } else {
          _item.sub_local_lang_to = _cursor.getString(_cursorIndexOfSubLocalLangTo);
        }
        // Each row becomes a new `SubtitleRecord`, so the list holds independent objects.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubtitleRecord getDefaultTrack(int _id, int track) {
    final String _sql = "SELECT * FROM SubtitleRecord WHERE _id =? AND sub_track =? AND sub_type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, track);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_id");
      final int _cursorIndexOfSubtitlePath = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_path");
      final int _cursorIndexOfSubTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_track");
      final int _cursorIndexOfSubTrackDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_track_delay_time");
      final int _cursorIndexOfSubTrackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_track_time");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfSubFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_format");
      final int _cursorIndexOfSubInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_inner_id");
      final int _cursorIndexOfSubInnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_inner_name");
      final int _cursorIndexOfSubLocalLangTo = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_local_lang_to");
      final SubtitleRecord _result;
      // Reads at most one row, mapped field by field the same way as in `findByPath`.
      if(_cursor.moveToFirst()) {
        _result = new SubtitleRecord();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result._id = _cursor.getInt(_cursorIndexOf_id);
        if (_cursor.isNull(_cursorIndexOfSubId)) {
          _result.sub_id = null;
        } else {
          _result.sub_id = _cursor.getString(_cursorIndexOfSubId);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitlePath)) {
          _result.subtitle_path = null;
        } else {
          _result.subtitle_path = _cursor.getString(_cursorIndexOfSubtitlePath);
        }
        _result.sub_track = _cursor.getInt(_cursorIndexOfSubTrack);
        _result.sub_track_delay_time = _cursor.getFloat(_cursorIndexOfSubTrackDelayTime);
        _result.sub_track_time = _cursor.getLong(_cursorIndexOfSubTrackTime);
        _result.sub_type = _cursor.getInt(_cursorIndexOfSubType);
        _result.sub_format = _cursor.getInt(_cursorIndexOfSubFormat);
        _result.sub_inner_id = _cursor.getInt(_cursorIndexOfSubInnerId);
        if (_cursor.isNull(_cursorIndexOfSubInnerName)) {
          _result.sub_inner_name = null;
        } else {
          _result.sub_inner_name = _cursor.getString(_cursorIndexOfSubInnerName);
        }
        if (_cursor.isNull(_cursorIndexOfSubLocalLangTo)) {
          _result.sub_local_lang_to = null;
        } else {
          _result.sub_local_lang_to = _cursor.getString(_cursorIndexOfSubLocalLangTo);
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

  /**
   * Returns an empty list because every column maps directly to a number or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
