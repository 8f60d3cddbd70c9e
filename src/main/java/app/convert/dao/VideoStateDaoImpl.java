/*
 * Stores and reads rows of the VideoStates table through Room, copying each VideoRecord field to
 * and from a column of the same name. The constructor builds one statement holder per write, and
 * all of them share the single RoomDatabase kept in `database`. Each write method checks the
 * thread's transaction state, acquires its statement, binds arguments, and runs it inside a
 * transaction it opens and closes itself. Each query method acquires a pooled RoomSQLiteQuery,
 * binds it, and reads the cursor by column name; the cursor is closed and the query released in a
 * finally block. The LiveData query instead hands its reader to the invalidation tracker, which
 * reruns it whenever VideoStates changes.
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

import com.transsion.dbdata.videoentity.VideoRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements VideoRecordDao against the VideoStates table, one method per query or statement, with
 * no state beyond the final fields set in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoStateDaoImpl implements VideoRecordDao {
  // Shared by every adapter, statement and query below. Because each write wraps itself in a
  // transaction on this database, callers may also nest these calls inside their own outer
  // transaction.
  public final RoomDatabase database;

  // Binds all thirteen VideoStates columns for an insert; only insertVideoRecord uses it.
  public final EntityInsertionAdapter<VideoRecord> insertionAdapter;

  // Rewrites every column of the row whose `id` equals the record's `id`; only updateVideoRecord
  // uses it.
  public final EntityDeletionOrUpdateAdapter<VideoRecord> updateAdapter;

  // Removes rows by the `_id` column. This is a different column from `id`, which the update
  // matches on.
  public final SharedSQLiteStatement deleteByIdStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement deleteByIdAndDataStatement;

  public final SharedSQLiteStatement deleteByDataStatement;

  // Only stores the SQL and binding rules for each holder. Room compiles a holder's statement when
  // it is first acquired and reuses it after it is released.
  public VideoStateDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<VideoRecord>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow the column list in order, and bind below must use the
        // same order. Because of nullif(?, 0), an `id` of 0 is written as NULL rather than 0,
        // while an `id` of 7 is written as 7. OR ABORT makes a constraint conflict abort this
        // statement and throw, instead of replacing or ignoring the row.
        return "INSERT OR ABORT INTO `VideoStates` (`id`,`_data`,`position`,`duration`,`isPlayCompleted`,`isVirtualFolder`,`virtualFolder_path`,`virtualFolder_matchName`,`bucket_id`,`_id`,`date_modified`,`record_date_modified`,`subtitle_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoRecord value) {
        // `id` is bound as a long even when it is 0; the nullif in the SQL, not this code, turns 0
        // into NULL.
        stmt.bindLong(1, value.id);
        // Each nullable string is bound explicitly as NULL, because Android's bindString throws
        // IllegalArgumentException on a null value.
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.data);
        }
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.duration);
        // These two fields are stored as integers, matching the getInt calls that read them back.
        stmt.bindLong(5, value.isPlayCompleted);
        stmt.bindLong(6, value.isVirtualFolder);
        if (value.virtualFolder_path == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.virtualFolder_path);
        }
        if (value.virtualFolder_matchName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.virtualFolder_matchName);
        }
        stmt.bindLong(9, value.bucket_id);
        stmt.bindLong(10, value._id);
        // The two date fields are bound as longs, and the readers use getLong for them; any other
        // type would have to change on both sides.
        stmt.bindLong(11, value.date_modified);
        stmt.bindLong(12, value.record_date_modified);
        stmt.bindLong(13, value.subtitle_index);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<VideoRecord>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 13 set every column, and placeholder 14 selects the row by its current
        // `id`. A record whose `id` matches no row changes nothing.
        return "UPDATE OR ABORT `VideoStates` SET `id` = ?,`_data` = ?,`position` = ?,`duration` = ?,`isPlayCompleted` = ?,`isVirtualFolder` = ?,`virtualFolder_path` = ?,`virtualFolder_matchName` = ?,`bucket_id` = ?,`_id` = ?,`date_modified` = ?,`record_date_modified` = ?,`subtitle_index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoRecord value) {
        stmt.bindLong(1, value.id);
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.data);
        }
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.duration);
        stmt.bindLong(5, value.isPlayCompleted);
        stmt.bindLong(6, value.isVirtualFolder);
        if (value.virtualFolder_path == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.virtualFolder_path);
        }
        if (value.virtualFolder_matchName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.virtualFolder_matchName);
        }
        stmt.bindLong(9, value.bucket_id);
        stmt.bindLong(10, value._id);
        stmt.bindLong(11, value.date_modified);
        stmt.bindLong(12, value.record_date_modified);
        stmt.bindLong(13, value.subtitle_index);
        // Placeholder 14 takes the same `id` as placeholder 1, so the row is found by its `id` and
        // that `id` is written back unchanged.
        stmt.bindLong(14, value.id);
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on `_id` alone, so every row with that value is deleted whatever its `_data` or
        // `bucket_id`.
        final String _query = "DELETE FROM VideoStates WHERE _id =?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears the whole table.
        final String _query = "DELETE FROM VideoStates";
        return _query;
      }
    };
    this.deleteByIdAndDataStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when both columns match.
        final String _query = "DELETE FROM VideoStates WHERE _id =? AND _data =?";
        return _query;
      }
    };
    this.deleteByDataStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on `_data` alone, so every row sharing that value is deleted.
        final String _query = "DELETE FROM VideoStates WHERE _data =?";
        return _query;
      }
    };
  }

  // Returns the id Room reports for the inserted row. setTransactionSuccessful is reached only if
  // the insert did not throw, so a conflict under OR ABORT makes endTransaction roll back and the
  // exception reaches the caller.
  @Override
  public long insertVideoRecord(final VideoRecord videoState) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insertAndReturnId binds through insertionAdapter.bind and runs the INSERT on the statement
      // that adapter holds.
      final long _result = this.insertionAdapter.insertAndReturnId(videoState);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  // Returns the number of rows the UPDATE changed, which is 0 when no row has the record's `id`.
  @Override
  public int updateVideoRecord(final VideoRecord videoRecord) {
    int _total = 0;
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle binds the record through updateAdapter.bind and adds the change count to the
      // running total, which starts at 0.
      _total +=this.updateAdapter.handle(videoRecord);
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  // Returns how many rows were deleted. A null filePath is bound as NULL, and `_data = NULL` is
  // never true in SQL, so the call deletes nothing and returns 0.
  @Override
  public int deleteVideoByData(final String filePath) {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and is released after endTransaction
    // in the finally block, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteByDataStatement.acquire();
    int _argIndex = 1;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns the count of affected rows, which becomes the method's result
      // once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.deleteByDataStatement.release(_stmt);
    }
  }

  // Deletes rows only where both `_id` and `_data` match. A null filePath matches nothing, so the
  // call returns 0.
  @Override
  public int deleteVideoByMediaIdAndData(final String filePath, final int mediaId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByIdAndDataStatement.acquire();
    int _argIndex = 1;
    // The arguments are bound in SQL placeholder order, `_id` first and then `_data`, which is the
    // reverse of the parameter order. Swapping the indexes would compare each value against the
    // wrong column.
    _stmt.bindLong(_argIndex, mediaId);
    _argIndex = 2;
    if (filePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filePath);
    }
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.deleteByIdAndDataStatement.release(_stmt);
    }
  }

  // Returns the number of rows removed, which is 0 on an empty table.
  @Override
  public int deleteAllVideos() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  // Returns the first row whose `_data` equals filePath, or null if there is none. The query has
  // no ORDER BY, so when several rows share `_data`, which one comes back depends on SQLite's scan
  // order. A null filePath matches nothing and returns null.
  @Override
  public VideoRecord getVideoByData(final String filePath) {
    final String _sql = "SELECT * FROM VideoStates WHERE _data =?";
    // The argument count of 1 sizes the pooled query's binding slots to the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filePath);
    }
    // Room's check that this blocking call is not made from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // The false argument skips copying the cursor into memory, and the null argument passes no
    // cancellation signal, so rows are read directly from the live cursor.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the column order
      // of SELECT * does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "_data");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsPlayCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayCompleted");
      final int _cursorIndexOfIsVirtualFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualFolder");
      final int _cursorIndexOfVirtualFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualFolder_path");
      final int _cursorIndexOfVirtualFolderMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualFolder_matchName");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
      final int _cursorIndex_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
      final int _cursorIndexOfRecordDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date_modified");
      final int _cursorIndexOfSubtitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_index");
      final VideoRecord _result;
      // Only the first row is mapped; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new VideoRecord();
        // `id` and the other integer columns are read with getInt into the record's int fields.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL column is kept as a null field rather than being read as a string.
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.data = null;
        } else {
          _result.data = _cursor.getString(_cursorIndexOfData);
        }
        _result.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        _result.isPlayCompleted = _cursor.getInt(_cursorIndexOfIsPlayCompleted);
        _result.isVirtualFolder = _cursor.getInt(_cursorIndexOfIsVirtualFolder);
        if (_cursor.isNull(_cursorIndexOfVirtualFolderPath)) {
          _result.virtualFolder_path = null;
        } else {
          _result.virtualFolder_path = _cursor.getString(_cursorIndexOfVirtualFolderPath);
        }
        if (_cursor.isNull(_cursorIndexOfVirtualFolderMatchName)) {
          _result.virtualFolder_matchName = null;
        } else {
          _result.virtualFolder_matchName = _cursor.getString(_cursorIndexOfVirtualFolderMatchName);
        }
        _result.bucket_id = _cursor.getInt(_cursorIndexOfBucketId);
        _result._id = _cursor.getInt(_cursorIndex_id);
        // The two date columns are read with getLong, matching how they were bound.
        _result.date_modified = _cursor.getLong(_cursorIndexOfDateModified);
        _result.record_date_modified = _cursor.getLong(_cursorIndexOfRecordDateModified);
        _result.subtitle_index = _cursor.getInt(_cursorIndexOfSubtitleIndex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the query returned to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the raw, unmapped cursor over every column of the matching rows. The caller owns this
  // cursor and must close it.
  @Override
  public Cursor getCursorByMediaAndBucket(final int mediaId, final int bucketId) {
    final String _sql = "SELECT * FROM VideoStates WHERE _id = ? AND bucket_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bucketId);
    // The statement is run directly on the database, without the DBUtil wrapper and column lookup
    // the other queries use.
    return this.database.query(_statement);
  }

  // Returns the newest row for mediaId, or null if none exists. Because rows are sorted by
  // `record_date_modified` descending, moveToFirst lands on the largest value. For example, rows
  // with 100 and 250 yield the 250 row; rows with equal values come back in no set order.
  @Override
  public VideoRecord getLatestVideoByMediaId(final int mediaId) {
    // The query returns every match, but only the first row is mapped below.
    final String _sql = "SELECT * FROM VideoStates WHERE _id = ? ORDER BY record_date_modified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "_data");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsPlayCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayCompleted");
      final int _cursorIndexOfIsVirtualFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualFolder");
      final int _cursorIndexOfVirtualFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualFolder_path");
      final int _cursorIndexOfVirtualFolderMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualFolder_matchName");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
      final int _cursorIndex_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
      final int _cursorIndexOfRecordDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date_modified");
      final int _cursorIndexOfSubtitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_index");
      final VideoRecord _result;
      // The remaining rows of the sorted result are skipped.
      if (_cursor.moveToFirst()) {
        _result = new VideoRecord();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.data = null;
        } else {
          _result.data = _cursor.getString(_cursorIndexOfData);
        }
        _result.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        _result.isPlayCompleted = _cursor.getInt(_cursorIndexOfIsPlayCompleted);
        _result.isVirtualFolder = _cursor.getInt(_cursorIndexOfIsVirtualFolder);
        if (_cursor.isNull(_cursorIndexOfVirtualFolderPath)) {
          _result.virtualFolder_path = null;
        } else {
          _result.virtualFolder_path = _cursor.getString(_cursorIndexOfVirtualFolderPath);
        }
        if (_cursor.isNull(_cursorIndexOfVirtualFolderMatchName)) {
          _result.virtualFolder_matchName = null;
        } else {
          _result.virtualFolder_matchName = _cursor.getString(_cursorIndexOfVirtualFolderMatchName);
        }
        _result.bucket_id = _cursor.getInt(_cursorIndexOfBucketId);
        _result._id = _cursor.getInt(_cursorIndex_id);
        _result.date_modified = _cursor.getLong(_cursorIndexOfDateModified);
        _result.record_date_modified = _cursor.getLong(_cursorIndexOfRecordDateModified);
        _result.subtitle_index = _cursor.getInt(_cursorIndexOfSubtitleIndex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as getCursorByMediaAndBucket, but each row is mapped to a VideoRecord and the
  // cursor is closed before returning. When nothing matches, the result is an empty list, never
  // null.
  @Override
  public List<VideoRecord> getVideosByMediaAndBucket(final int mediaId, final int bucketId) {
    final String _sql = "SELECT * FROM VideoStates WHERE _id = ? AND bucket_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bucketId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "_data");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsPlayCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayCompleted");
      final int _cursorIndexOfIsVirtualFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualFolder");
      final int _cursorIndexOfVirtualFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualFolder_path");
      final int _cursorIndexOfVirtualFolderMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualFolder_matchName");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
      final int _cursorIndex_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
      final int _cursorIndexOfRecordDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date_modified");
      final int _cursorIndexOfSubtitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_index");
      // The list is sized to the cursor's row count, so adding every row never grows it.
      final List<VideoRecord> _result = new ArrayList<VideoRecord>(_cursor.getCount());
      // moveToNext on a fresh cursor steps to the first row, so every row is visited exactly once
      // and an empty result skips the loop.
      while(_cursor.moveToNext()) {
        final VideoRecord _item;
        _item = new VideoRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.isPlayCompleted = _cursor.getInt(_cursorIndexOfIsPlayCompleted);
        _item.isVirtualFolder = _cursor.getInt(_cursorIndexOfIsVirtualFolder);
        if (_cursor.isNull(_cursorIndexOfVirtualFolderPath)) {
          _item.virtualFolder_path = null;
        } else {
          _item.virtualFolder_path = _cursor.getString(_cursorIndexOfVirtualFolderPath);
        }
        if (_cursor.isNull(_cursorIndexOfVirtualFolderMatchName)) {
          _item.virtualFolder_matchName = null;
        } else {
          _item.virtualFolder_matchName = _cursor.getString(_cursorIndexOfVirtualFolderMatchName);
        }
        _item.bucket_id = _cursor.getInt(_cursorIndexOfBucketId);
        _item._id = _cursor.getInt(_cursorIndex_id);
        _item.date_modified = _cursor.getLong(_cursorIndexOfDateModified);
        _item.record_date_modified = _cursor.getLong(_cursorIndexOfRecordDateModified);
        _item.subtitle_index = _cursor.getInt(_cursorIndexOfSubtitleIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row, newest `record_date_modified` first, and an empty list for an empty table.
  @Override
  public List<VideoRecord> getAllVideos() {
    final String _sql = "SELECT * FROM VideoStates ORDER BY record_date_modified DESC";
    // Acquired with 0 arguments because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "_data");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsPlayCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayCompleted");
      final int _cursorIndexOfIsVirtualFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualFolder");
      final int _cursorIndexOfVirtualFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualFolder_path");
      final int _cursorIndexOfVirtualFolderMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualFolder_matchName");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
      final int _cursorIndex_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
      final int _cursorIndexOfRecordDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date_modified");
      final int _cursorIndexOfSubtitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_index");
      final List<VideoRecord> _result = new ArrayList<VideoRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoRecord _item;
        _item = new VideoRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.isPlayCompleted = _cursor.getInt(_cursorIndexOfIsPlayCompleted);
        _item.isVirtualFolder = _cursor.getInt(_cursorIndexOfIsVirtualFolder);
        if (_cursor.isNull(_cursorIndexOfVirtualFolderPath)) {
          _item.virtualFolder_path = null;
        } else {
          _item.virtualFolder_path = _cursor.getString(_cursorIndexOfVirtualFolderPath);
        }
        if (_cursor.isNull(_cursorIndexOfVirtualFolderMatchName)) {
          _item.virtualFolder_matchName = null;
        } else {
          _item.virtualFolder_matchName = _cursor.getString(_cursorIndexOfVirtualFolderMatchName);
        }
        _item.bucket_id = _cursor.getInt(_cursorIndexOfBucketId);
        _item._id = _cursor.getInt(_cursorIndex_id);
        _item.date_modified = _cursor.getLong(_cursorIndexOfDateModified);
        _item.record_date_modified = _cursor.getLong(_cursorIndexOfRecordDateModified);
        _item.subtitle_index = _cursor.getInt(_cursorIndexOfSubtitleIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that runs the query when observed and reruns it whenever the invalidation
  // tracker reports a change to VideoStates. A limit of 5 yields at most the five newest rows.
  // SQLite treats a negative LIMIT as no limit.
  @Override
  public LiveData<List<VideoRecord>> getRecentVideosLive(final int limit) {
    final String _sql = "SELECT * FROM VideoStates ORDER BY record_date_modified DESC LIMIT ?";
    // The query is bound once here and reused by every rerun, so it cannot be released after a
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The table-name array tells the tracker which writes should trigger a rerun. The false
    // argument means the reader is not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"VideoStates"}, false, new Callable<List<VideoRecord>>() {
      @Override
      public List<VideoRecord> call() throws Exception {
        // Each run opens a new cursor on the shared bound query and closes it in the finally
        // block, while the query itself stays acquired.
        final Cursor _cursor = DBUtil.query(VideoStateDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "_data");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsPlayCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayCompleted");
          final int _cursorIndexOfIsVirtualFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "isVirtualFolder");
          final int _cursorIndexOfVirtualFolderPath = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualFolder_path");
          final int _cursorIndexOfVirtualFolderMatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualFolder_matchName");
          final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
          final int _cursorIndex_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
          final int _cursorIndexOfRecordDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date_modified");
          final int _cursorIndexOfSubtitleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_index");
          // Each run builds a new list, so the LiveData emits a fresh list after every change.
          final List<VideoRecord> _result = new ArrayList<VideoRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoRecord _item;
            _item = new VideoRecord();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfData)) {
              _item.data = null;
            } else {
              _item.data = _cursor.getString(_cursorIndexOfData);
            }
            _item.position = _cursor.getInt(_cursorIndexOfPosition);
            _item.duration = _cursor.getInt(_cursorIndexOfDuration);
            _item.isPlayCompleted = _cursor.getInt(_cursorIndexOfIsPlayCompleted);
            _item.isVirtualFolder = _cursor.getInt(_cursorIndexOfIsVirtualFolder);
            if (_cursor.isNull(_cursorIndexOfVirtualFolderPath)) {
              _item.virtualFolder_path = null;
            } else {
              _item.virtualFolder_path = _cursor.getString(_cursorIndexOfVirtualFolderPath);
            }
            if (_cursor.isNull(_cursorIndexOfVirtualFolderMatchName)) {
              _item.virtualFolder_matchName = null;
            } else {
              _item.virtualFolder_matchName = _cursor.getString(_cursorIndexOfVirtualFolderMatchName);
            }
            _item.bucket_id = _cursor.getInt(_cursorIndexOfBucketId);
            _item._id = _cursor.getInt(_cursorIndex_id);
            _item.date_modified = _cursor.getLong(_cursorIndexOfDateModified);
            _item.record_date_modified = _cursor.getLong(_cursorIndexOfRecordDateModified);
            _item.subtitle_index = _cursor.getInt(_cursorIndexOfSubtitleIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is returned to the pool only here, when the Callable is garbage-collected,
      // because every rerun needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns `_id` values from the newest rows first, up to limit values. There is no DISTINCT, so
  // a value that appears in several rows repeats; for example, rows (_id 4, date 300), (_id 4,
  // date 200) and (_id 9, date 100) with limit 3 give [4, 4, 9].
  @Override
  public List<Integer> getRecentMediaIds(final int limit) {
    final String _sql = "SELECT _id FROM VideoStates ORDER BY record_date_modified DESC LIMIT?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // The list is sized to the row count, as in the other readers.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Index 0 is the only column the SELECT returns. A NULL `_id` is kept as a null element
        // rather than read as 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the shared immutable empty list from Collections, so any attempt to add to it throws
  // UnsupportedOperationException.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
