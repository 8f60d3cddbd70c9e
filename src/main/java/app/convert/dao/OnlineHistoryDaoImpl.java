/*
 * Maps HistoryBean objects to and from rows of the SQLite table online_history, using Room's
 * RoomDatabase, adapters and pooled statements. Writes go through one RoomDatabase transaction
 * each: an INSERT OR REPLACE adapter for single rows, a delete adapter keyed on serialId for
 * lists, and a shared statement that clears the table. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, open a cursor, resolve the 24 column indexes by name, and copy every row into a
 * new HistoryBean. observeAll wraps the same read in LiveData that Room's invalidation tracker
 * re-runs when the table changes. The adapters and shared statements are built once in the
 * constructor and reused by every call.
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

import com.transsion.dbdata.beans.onlinevideo.HistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements HistoryDao on top of one RoomDatabase; all the statement holders below are final and
 * bound to that database, so one instance serves many calls and reuses compiled statements instead
 * of recompiling SQL each time.
 */
@SuppressWarnings("unchecked")
public final class OnlineHistoryDaoImpl implements HistoryDao {
  /**
   * Database every query and transaction runs against; the adapters and shared statements below
   * are built with this same instance, so their transactions and the reads here share one
   * connection pool.
   */
  public final RoomDatabase __db;

  /**
   * Writes one HistoryBean as an INSERT OR REPLACE; insert() is the only caller shown, and it
   * wraps the write in a transaction.
   */
  public final EntityInsertionAdapter<HistoryBean> __insertionAdapterOfHistoryBean;

  /**
   * Deletes rows whose serialId equals a bean's serialId; no other column of the bean is consulted
   * when matching.
   */
  public final EntityDeletionOrUpdateAdapter<HistoryBean> __deletionAdapterOfHistoryBean;

  /**
   * Holds a compiled "delete by user_id" statement that Room can hand out and take back; it is
   * built here but no method in this class acquires it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserARGUMENTStar;

  /**
   * Holds the compiled statement that empties the whole table; deleteAll() acquires and releases
   * it around each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the adapters and shared statements once; none compiles SQL here, since each
   * createQuery() is only called by Room when a statement is first needed.
   */
  public OnlineHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column list in createQuery exactly, because placeholders
    // are filled by position (1 to 24), not by name.
    this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<HistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Lists 24 columns and 24 placeholders; OR REPLACE means a row that collides with an
        // existing key or unique constraint is deleted and rewritten rather than making the insert
        // fail.
        return "INSERT OR REPLACE INTO `online_history` (`serialId`,`source_id`,`video_id`,`video_name`,`series_id`,`video_description`,`last_play_postion`,`duration`,`video_cover`,`last_watch_time`,`last_frame_img`,`watch_progress`,`update_progress`,`record_id`,`user_id`,`video_serial_name`,`video_link`,`source_type`,`pay_type`,`is_intact`,`is_youtube`,`channel_name`,`channel_cover`,`video_bean_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        // Placeholder 1 is serialId; primitive fields are bound directly, so a bean with no value
        // set writes 0 rather than NULL.
        stmt.bindLong(1, value.serialId);
        // String fields may be null; they are bound with bindNull because bindString rejects a
        // null value, and reads below turn the SQL NULL back into a Java null.
        if (value.sourceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sourceId);
        }
        stmt.bindLong(3, value.videoId);
        if (value.videoName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.videoName);
        }
        // Placeholder 5 is seriesId; the numeric placeholders keep the same order as the column
        // names in createQuery, so moving one line here without the SQL would shift every later
        // value.
        stmt.bindLong(5, value.seriesId);
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        // Placeholder 7 fills the column spelled last_play_postion; that spelling must stay as is,
        // because the reads below look the column up by this exact name.
        stmt.bindLong(7, value.lastPos);
        stmt.bindLong(8, value.duration);
        if (value.videoCover == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.videoCover);
        }
        // Placeholder 10, last_watch_time, is also the sort key for observeAll, getAllHistory,
        // getByVideoId and getByVideoIdIntact, so its value decides the order callers see.
        stmt.bindLong(10, value.lastWatchTime);
        // videoFrame is the only byte-array field; it is stored with bindBlob into last_frame_img
        // and read back with getBlob, and a null array becomes SQL NULL.
        if (value.videoFrame == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindBlob(11, value.videoFrame);
        }
        // watchProgress is bound as a double and read back with getFloat, so a float value such as
        // 0.5f goes in widened to 0.5 and comes back as exactly 0.5f.
        stmt.bindDouble(12, value.watchProgress);
        if (value.updateProgress == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.updateProgress);
        }
        // recordId and userId go in as longs at placeholders 14 and 15; user_id is the column the
        // unused delete-by-user statement filters on.
        stmt.bindLong(14, value.recordId);
        stmt.bindLong(15, value.userId);
        if (value.videoSerialName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.videoSerialName);
        }
        if (value.videoUrl == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.videoUrl);
        }
        if (value.sourceType == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.sourceType);
        }
        // payType, isIntact and mIsYoutube are read back with getInt, so they travel as SQLite
        // integers; bindLong here widens each int without loss.
        stmt.bindLong(19, value.payType);
        stmt.bindLong(20, value.isIntact);
        // Placeholder 21 is is_youtube; getYoutubeHistory selects rows where this column equals 1,
        // so only a bean with mIsYoutube set to 1 shows up there.
        stmt.bindLong(21, value.mIsYoutube);
        if (value.channelName == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.channelName);
        }
        if (value.channelCover == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.channelCover);
        }
        // Placeholder 24 is the last one; adding a column means extending both the column list,
        // the placeholder list and this sequence, or the insert will fail or misplace values.
        if (value.videoBeanJson == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.videoBeanJson);
        }
      }
    };
    // Delete adapter used by delete(List); each bean contributes only its serialId to the
    // statement.
    this.__deletionAdapterOfHistoryBean = new EntityDeletionOrUpdateAdapter<HistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on serialId alone; two beans with the same serialId in one list delete the same
        // row, and the second adds 0 to the count.
        return "DELETE FROM `online_history` WHERE `serialId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        // Only placeholder 1 exists here, so the other fields of the bean are ignored when
        // deleting.
        stmt.bindLong(1, value.serialId);
      }
    };
    // Shared statement for removing every row of one user_id; it has one placeholder that a caller
    // would bind before executing.
    this.__preparedStmtOfDeleteByUserARGUMENTStar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain SQL without backticks; the names are unquoted, which works because none of them is
        // an SQLite keyword.
        final String _query = "DELETE FROM online_history where user_id=?";
        return _query;
      }
    };
    // Shared statement with no placeholders, so it can be executed again after release without
    // rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of online_history is removed.
        final String _query = "DELETE FROM online_history";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one bean and returns the SQLite row id of the written row, as reported by
   * insertAndReturnId.
   */
  @Override
  public long insert(final HistoryBean info) {
    // Room's guard that this blocking call is not being made from inside a coroutine transaction
    // where it could block that transaction.
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction so a failure leaves the table unchanged; if a caller
    // already holds a transaction this nests inside it.
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE with the bean bound by the adapter above; an exception here
      // skips setTransactionSuccessful, so endTransaction rolls the write back.
      long _result = __insertionAdapterOfHistoryBean.insertAndReturnId(info);
      // Marks the transaction for commit; it must come after the write and before endTransaction,
      // or the insert would be rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing when marked successful and rolling back otherwise,
      // so a thrown exception never leaves it open.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each bean's row by serialId and returns how many rows were removed in total.
   */
  @Override
  public int delete(final List<HistoryBean> infos) {
    // Same blocking-call guard as insert; every method here that touches the database directly
    // performs it first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count starts at 0, so an empty list commits an empty transaction and returns 0.
      int _total = 0;
      // handleMultiple executes the delete once per bean and sums the affected rows; for beans
      // with serialIds 3, 7 and 99 where only 3 and 7 exist, the total is 1 + 1 + 0 = 2.
      _total += __deletionAdapterOfHistoryBean.handleMultiple(infos);
      // All deletions commit together; an exception on any bean rolls back the ones already
      // executed in this call.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row with is_youtube equal to 1; the query has no ORDER BY, so the list order is
   * whatever SQLite yields.
   */
  @Override
  public List<HistoryBean> getYoutubeHistory() {
    // SELECT * means the column positions come from the table definition, which is why the indexes
    // below are looked up by name.
    final String _sql = "SELECT * FROM online_history where is_youtube=1";
    // Takes a query object from Room's pool sized for 0 arguments; it must be handed back with
    // release() once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database; false asks Room not to copy the cursor into memory
    // first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves each column index once before the loop, so every row reads by integer; a missing
      // column throws here, before any bean is built.
      final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serialId");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfLastPos = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_postion");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "video_cover");
      final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_time");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "last_frame_img");
      final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_progress");
      final int _cursorIndexOfUpdateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "update_progress");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoSerialName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_serial_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
      final int _cursorIndexOfIsIntact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intact");
      final int _cursorIndexOfMIsYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "is_youtube");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_cover");
      final int _cursorIndexOfVideoBeanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_bean_json");
      // Presizes the list to the row count, so an empty result gives an empty list rather than
      // null.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      // Each step of the cursor becomes one new HistoryBean; rows are never merged or skipped.
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        // getLong on an SQL NULL returns 0 on Android's cursor, so numeric fields have no null
        // marker and a NULL column reads as 0.
        _item.serialId = _cursor.getLong(_cursorIndexOfSerialId);
        // String columns are checked with isNull first so the field mirrors the stored NULL
        // exactly, matching the bindNull branch used on insert.
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        _item.videoId = _cursor.getLong(_cursorIndexOfVideoId);
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _item.videoName = null;
        } else {
          _item.videoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        _item.seriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.lastPos = _cursor.getLong(_cursorIndexOfLastPos);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfVideoCover)) {
          _item.videoCover = null;
        } else {
          _item.videoCover = _cursor.getString(_cursorIndexOfVideoCover);
        }
        _item.lastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
        if (_cursor.isNull(_cursorIndexOfVideoFrame)) {
          _item.videoFrame = null;
        } else {
          // The blob is copied into a fresh byte array for this bean.
          _item.videoFrame = _cursor.getBlob(_cursorIndexOfVideoFrame);
        }
        // Stored as a double by the insert adapter, read back narrowed to float here.
        _item.watchProgress = _cursor.getFloat(_cursorIndexOfWatchProgress);
        if (_cursor.isNull(_cursorIndexOfUpdateProgress)) {
          _item.updateProgress = null;
        } else {
          _item.updateProgress = _cursor.getString(_cursorIndexOfUpdateProgress);
        }
        _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfVideoSerialName)) {
          _item.videoSerialName = null;
        } else {
          _item.videoSerialName = _cursor.getString(_cursorIndexOfVideoSerialName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfSourceType)) {
          _item.sourceType = null;
        } else {
          _item.sourceType = _cursor.getString(_cursorIndexOfSourceType);
        }
        // These three columns are read as ints; a stored NULL reads as 0, the same value a
        // never-set int field would have been written as.
        _item.payType = _cursor.getInt(_cursorIndexOfPayType);
        _item.isIntact = _cursor.getInt(_cursorIndexOfIsIntact);
        _item.mIsYoutube = _cursor.getInt(_cursorIndexOfMIsYoutube);
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _item.channelName = null;
        } else {
          _item.channelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        if (_cursor.isNull(_cursorIndexOfChannelCover)) {
          _item.channelCover = null;
        } else {
          _item.channelCover = _cursor.getString(_cursorIndexOfChannelCover);
        }
        if (_cursor.isNull(_cursorIndexOfVideoBeanJson)) {
          _item.videoBeanJson = null;
        } else {
          _item.videoBeanJson = _cursor.getString(_cursorIndexOfVideoBeanJson);
        }
        _result.add(_item);
      }
      // The list is returned before the finally block runs, but the cursor contents have already
      // been copied, so closing it does not affect the beans.
      return _result;
    } finally {
      // Closes the cursor even when a column lookup throws, then returns the query to the pool;
      // releasing it twice or using it after release would break the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every row of online_history and returns how many rows were deleted; on an empty table
   * it returns 0.
   */
  @Override
  public int deleteAll() {
    // Checked before acquiring the shared statement so a rejected call does not hold the
    // statement.
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement; while this call holds it, a concurrent caller gets a
    // separate statement instead of this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, for example 12 when the table held
      // 12 rows.
      int _result = _stmt.executeUpdateDelete();
      // Commits the delete; without this line endTransaction would roll back and the rows would
      // remain.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Hands the statement back after the transaction ends, in the finally block, so a failed
      // delete still lets the next deleteAll reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding every row, newest last_watch_time first; the query runs when the
   * LiveData is observed and again whenever online_history is written.
   */
  @Override
  public LiveData<List<HistoryBean>> observeAll() {
    // Same SQL as getAllHistory; the two differ only in that this one re-runs on table changes
    // instead of once.
    final String _sql = "SELECT * FROM online_history ORDER BY last_watch_time DESC";
    // The query is acquired once here and reused for every re-run of the callable, so it is not
    // released after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers for invalidation of online_history only; false means the re-query is not wrapped
    // in a transaction, and Room runs the callable on a background thread, which is why there is
    // no blocking-call guard here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"online_history"}, false, new Callable<List<HistoryBean>>() {
      @Override
      public List<HistoryBean> call() throws Exception {
        // A new cursor is opened on each run so every emission reflects the table as it is at that
        // moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serialId");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
          final int _cursorIndexOfLastPos = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_postion");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "video_cover");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_time");
          final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "last_frame_img");
          final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_progress");
          final int _cursorIndexOfUpdateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "update_progress");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfVideoSerialName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_serial_name");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
          final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
          final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
          final int _cursorIndexOfIsIntact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intact");
          final int _cursorIndexOfMIsYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "is_youtube");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
          final int _cursorIndexOfChannelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_cover");
          final int _cursorIndexOfVideoBeanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_bean_json");
          // Builds a fresh list for each run, so an observer gets a new list object after every
          // change instead of a mutated one.
          final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryBean _item;
            _item = new HistoryBean();
            _item.serialId = _cursor.getLong(_cursorIndexOfSerialId);
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _item.sourceId = null;
            } else {
              _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            _item.videoId = _cursor.getLong(_cursorIndexOfVideoId);
            if (_cursor.isNull(_cursorIndexOfVideoName)) {
              _item.videoName = null;
            } else {
              _item.videoName = _cursor.getString(_cursorIndexOfVideoName);
            }
            _item.seriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.lastPos = _cursor.getLong(_cursorIndexOfLastPos);
            _item.duration = _cursor.getLong(_cursorIndexOfDuration);
            if (_cursor.isNull(_cursorIndexOfVideoCover)) {
              _item.videoCover = null;
            } else {
              _item.videoCover = _cursor.getString(_cursorIndexOfVideoCover);
            }
            _item.lastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            if (_cursor.isNull(_cursorIndexOfVideoFrame)) {
              _item.videoFrame = null;
            } else {
              _item.videoFrame = _cursor.getBlob(_cursorIndexOfVideoFrame);
            }
            _item.watchProgress = _cursor.getFloat(_cursorIndexOfWatchProgress);
            if (_cursor.isNull(_cursorIndexOfUpdateProgress)) {
              _item.updateProgress = null;
            } else {
              _item.updateProgress = _cursor.getString(_cursorIndexOfUpdateProgress);
            }
            _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            if (_cursor.isNull(_cursorIndexOfVideoSerialName)) {
              _item.videoSerialName = null;
            } else {
              _item.videoSerialName = _cursor.getString(_cursorIndexOfVideoSerialName);
            }
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _item.videoUrl = null;
            } else {
              _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _item.sourceType = null;
            } else {
              _item.sourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            _item.payType = _cursor.getInt(_cursorIndexOfPayType);
            _item.isIntact = _cursor.getInt(_cursorIndexOfIsIntact);
            _item.mIsYoutube = _cursor.getInt(_cursorIndexOfMIsYoutube);
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _item.channelName = null;
            } else {
              _item.channelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            if (_cursor.isNull(_cursorIndexOfChannelCover)) {
              _item.channelCover = null;
            } else {
              _item.channelCover = _cursor.getString(_cursorIndexOfChannelCover);
            }
            if (_cursor.isNull(_cursorIndexOfVideoBeanJson)) {
              _item.videoBeanJson = null;
            } else {
              _item.videoBeanJson = _cursor.getString(_cursorIndexOfVideoBeanJson);
            }
            _result.add(_item);
          }
          // Delivered to observers as the new LiveData value; an empty table gives an empty list.
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays acquired because the next
          // invalidation will execute it again.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable itself is garbage-collected, since
      // until then any table change may need it again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every row once, newest last_watch_time first, and returns it as a plain list; rows with
   * equal last_watch_time have no defined order between them.
   */
  @Override
  public List<HistoryBean> getAllHistory() {
    // DESC puts larger values first: rows with last_watch_time 300, 100 and 200 come back as 300,
    // 200, 100.
    final String _sql = "SELECT * FROM online_history ORDER BY last_watch_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor runs on the calling thread, so this call blocks until all rows have been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serialId");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfLastPos = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_postion");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "video_cover");
      final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_time");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "last_frame_img");
      final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_progress");
      final int _cursorIndexOfUpdateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "update_progress");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoSerialName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_serial_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
      final int _cursorIndexOfIsIntact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intact");
      final int _cursorIndexOfMIsYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "is_youtube");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_cover");
      final int _cursorIndexOfVideoBeanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_bean_json");
      // Capacity comes from getCount, which makes the cursor count all rows before the loop
      // starts.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        _item.serialId = _cursor.getLong(_cursorIndexOfSerialId);
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        _item.videoId = _cursor.getLong(_cursorIndexOfVideoId);
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _item.videoName = null;
        } else {
          _item.videoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        _item.seriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.lastPos = _cursor.getLong(_cursorIndexOfLastPos);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfVideoCover)) {
          _item.videoCover = null;
        } else {
          _item.videoCover = _cursor.getString(_cursorIndexOfVideoCover);
        }
        // last_watch_time is the value the ORDER BY sorted on, so consecutive beans in the result
        // hold non-increasing values here.
        _item.lastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
        if (_cursor.isNull(_cursorIndexOfVideoFrame)) {
          _item.videoFrame = null;
        } else {
          _item.videoFrame = _cursor.getBlob(_cursorIndexOfVideoFrame);
        }
        _item.watchProgress = _cursor.getFloat(_cursorIndexOfWatchProgress);
        if (_cursor.isNull(_cursorIndexOfUpdateProgress)) {
          _item.updateProgress = null;
        } else {
          _item.updateProgress = _cursor.getString(_cursorIndexOfUpdateProgress);
        }
        _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfVideoSerialName)) {
          _item.videoSerialName = null;
        } else {
          _item.videoSerialName = _cursor.getString(_cursorIndexOfVideoSerialName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfSourceType)) {
          _item.sourceType = null;
        } else {
          _item.sourceType = _cursor.getString(_cursorIndexOfSourceType);
        }
        _item.payType = _cursor.getInt(_cursorIndexOfPayType);
        _item.isIntact = _cursor.getInt(_cursorIndexOfIsIntact);
        _item.mIsYoutube = _cursor.getInt(_cursorIndexOfMIsYoutube);
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _item.channelName = null;
        } else {
          _item.channelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        if (_cursor.isNull(_cursorIndexOfChannelCover)) {
          _item.channelCover = null;
        } else {
          _item.channelCover = _cursor.getString(_cursorIndexOfChannelCover);
        }
        if (_cursor.isNull(_cursorIndexOfVideoBeanJson)) {
          _item.videoBeanJson = null;
        } else {
          _item.videoBeanJson = _cursor.getString(_cursorIndexOfVideoBeanJson);
        }
        _result.add(_item);
      }
      // The result holds one bean per table row.
      return _result;
    } finally {
      // Both the cursor and the pooled query are released on every path, including a thrown column
      // lookup.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose source_id equals the given string, in no defined order; the parameter
   * named _user carries that string.
   */
  @Override
  public List<HistoryBean> getBySourceId(final String _user) {
    final String _sql = "SELECT * FROM online_history where source_id=?";
    // Acquires a pooled query with room for one argument, matching the single placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL; since source_id = NULL is never true in SQLite, that
    // call returns an empty list, including for rows whose source_id is NULL.
    if (_user == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound as a value, not spliced into the SQL, so quotes or other characters in the string
      // are matched literally.
      _statement.bindString(_argIndex, _user);
    }
    __db.assertNotSuspendingTransaction();
    // The guard above runs after binding; binding only touches the pooled query object, not the
    // database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serialId");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfLastPos = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_postion");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "video_cover");
      final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_time");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "last_frame_img");
      final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_progress");
      final int _cursorIndexOfUpdateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "update_progress");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoSerialName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_serial_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
      final int _cursorIndexOfIsIntact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intact");
      final int _cursorIndexOfMIsYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "is_youtube");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_cover");
      final int _cursorIndexOfVideoBeanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_bean_json");
      // As in the other readers, no rows gives an empty list, never null.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        _item.serialId = _cursor.getLong(_cursorIndexOfSerialId);
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        _item.videoId = _cursor.getLong(_cursorIndexOfVideoId);
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _item.videoName = null;
        } else {
          _item.videoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        _item.seriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.lastPos = _cursor.getLong(_cursorIndexOfLastPos);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfVideoCover)) {
          _item.videoCover = null;
        } else {
          _item.videoCover = _cursor.getString(_cursorIndexOfVideoCover);
        }
        _item.lastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
        if (_cursor.isNull(_cursorIndexOfVideoFrame)) {
          _item.videoFrame = null;
        } else {
          _item.videoFrame = _cursor.getBlob(_cursorIndexOfVideoFrame);
        }
        _item.watchProgress = _cursor.getFloat(_cursorIndexOfWatchProgress);
        if (_cursor.isNull(_cursorIndexOfUpdateProgress)) {
          _item.updateProgress = null;
        } else {
          _item.updateProgress = _cursor.getString(_cursorIndexOfUpdateProgress);
        }
        _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfVideoSerialName)) {
          _item.videoSerialName = null;
        } else {
          _item.videoSerialName = _cursor.getString(_cursorIndexOfVideoSerialName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfSourceType)) {
          _item.sourceType = null;
        } else {
          _item.sourceType = _cursor.getString(_cursorIndexOfSourceType);
        }
        _item.payType = _cursor.getInt(_cursorIndexOfPayType);
        _item.isIntact = _cursor.getInt(_cursorIndexOfIsIntact);
        _item.mIsYoutube = _cursor.getInt(_cursorIndexOfMIsYoutube);
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _item.channelName = null;
        } else {
          _item.channelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        if (_cursor.isNull(_cursorIndexOfChannelCover)) {
          _item.channelCover = null;
        } else {
          _item.channelCover = _cursor.getString(_cursorIndexOfChannelCover);
        }
        if (_cursor.isNull(_cursorIndexOfVideoBeanJson)) {
          _item.videoBeanJson = null;
        } else {
          _item.videoBeanJson = _cursor.getString(_cursorIndexOfVideoBeanJson);
        }
        _result.add(_item);
      }
      // Several rows may share a source_id, so the list can hold more than one bean.
      return _result;
    } finally {
      _cursor.close();
      // Release returns the query with its bound argument to the pool, which clears it for the
      // next acquire.
      _statement.release();
    }
  }

  /**
   * Returns every row for one video_id, newest last_watch_time first; the long parameter is named
   * _user but is compared with video_id.
   */
  @Override
  public List<HistoryBean> getByVideoId(final long _user) {
    // The double space before "where" is harmless to SQLite; the ORDER BY makes the most recently
    // watched entry for the video come first.
    final String _sql = "SELECT * FROM online_history  where video_id=? ORDER BY last_watch_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive long cannot be null, so there is no null branch here, unlike getBySourceId.
    _statement.bindLong(_argIndex, _user);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serialId");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfLastPos = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_postion");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "video_cover");
      final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_time");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "last_frame_img");
      final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_progress");
      final int _cursorIndexOfUpdateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "update_progress");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoSerialName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_serial_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
      final int _cursorIndexOfIsIntact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intact");
      final int _cursorIndexOfMIsYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "is_youtube");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_cover");
      final int _cursorIndexOfVideoBeanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_bean_json");
      // A video_id with no rows yields an empty list of capacity 0.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        _item.serialId = _cursor.getLong(_cursorIndexOfSerialId);
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        _item.videoId = _cursor.getLong(_cursorIndexOfVideoId);
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _item.videoName = null;
        } else {
          _item.videoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        _item.seriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.lastPos = _cursor.getLong(_cursorIndexOfLastPos);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfVideoCover)) {
          _item.videoCover = null;
        } else {
          _item.videoCover = _cursor.getString(_cursorIndexOfVideoCover);
        }
        _item.lastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
        if (_cursor.isNull(_cursorIndexOfVideoFrame)) {
          _item.videoFrame = null;
        } else {
          _item.videoFrame = _cursor.getBlob(_cursorIndexOfVideoFrame);
        }
        _item.watchProgress = _cursor.getFloat(_cursorIndexOfWatchProgress);
        if (_cursor.isNull(_cursorIndexOfUpdateProgress)) {
          _item.updateProgress = null;
        } else {
          _item.updateProgress = _cursor.getString(_cursorIndexOfUpdateProgress);
        }
        _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfVideoSerialName)) {
          _item.videoSerialName = null;
        } else {
          _item.videoSerialName = _cursor.getString(_cursorIndexOfVideoSerialName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfSourceType)) {
          _item.sourceType = null;
        } else {
          _item.sourceType = _cursor.getString(_cursorIndexOfSourceType);
        }
        _item.payType = _cursor.getInt(_cursorIndexOfPayType);
        _item.isIntact = _cursor.getInt(_cursorIndexOfIsIntact);
        _item.mIsYoutube = _cursor.getInt(_cursorIndexOfMIsYoutube);
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _item.channelName = null;
        } else {
          _item.channelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        if (_cursor.isNull(_cursorIndexOfChannelCover)) {
          _item.channelCover = null;
        } else {
          _item.channelCover = _cursor.getString(_cursorIndexOfChannelCover);
        }
        if (_cursor.isNull(_cursorIndexOfVideoBeanJson)) {
          _item.videoBeanJson = null;
        } else {
          _item.videoBeanJson = _cursor.getString(_cursorIndexOfVideoBeanJson);
        }
        _result.add(_item);
      }
      // Callers that want only the latest entry can take element 0 when the list is non-empty,
      // given the descending order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getByVideoId, narrowed to rows whose is_intact column equals 1.
   */
  @Override
  public List<HistoryBean> getByVideoIdIntact(final long _user) {
    // is_intact = 1 matches only the exact value 1; a row stored with 0 or any other number is
    // excluded.
    final String _sql = "SELECT * FROM online_history  where video_id=? and is_intact = 1 ORDER BY last_watch_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the video_id into the single placeholder; the constant 1 for is_intact is written in
    // the SQL, not bound.
    _statement.bindLong(_argIndex, _user);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serialId");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfLastPos = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_postion");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "video_cover");
      final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_time");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "last_frame_img");
      final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_progress");
      final int _cursorIndexOfUpdateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "update_progress");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoSerialName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_serial_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
      final int _cursorIndexOfIsIntact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intact");
      final int _cursorIndexOfMIsYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "is_youtube");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_cover");
      final int _cursorIndexOfVideoBeanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_bean_json");
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        _item.serialId = _cursor.getLong(_cursorIndexOfSerialId);
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        _item.videoId = _cursor.getLong(_cursorIndexOfVideoId);
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _item.videoName = null;
        } else {
          _item.videoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        _item.seriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.lastPos = _cursor.getLong(_cursorIndexOfLastPos);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfVideoCover)) {
          _item.videoCover = null;
        } else {
          _item.videoCover = _cursor.getString(_cursorIndexOfVideoCover);
        }
        _item.lastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
        if (_cursor.isNull(_cursorIndexOfVideoFrame)) {
          _item.videoFrame = null;
        } else {
          _item.videoFrame = _cursor.getBlob(_cursorIndexOfVideoFrame);
        }
        _item.watchProgress = _cursor.getFloat(_cursorIndexOfWatchProgress);
        if (_cursor.isNull(_cursorIndexOfUpdateProgress)) {
          _item.updateProgress = null;
        } else {
          _item.updateProgress = _cursor.getString(_cursorIndexOfUpdateProgress);
        }
        _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfVideoSerialName)) {
          _item.videoSerialName = null;
        } else {
          _item.videoSerialName = _cursor.getString(_cursorIndexOfVideoSerialName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfSourceType)) {
          _item.sourceType = null;
        } else {
          _item.sourceType = _cursor.getString(_cursorIndexOfSourceType);
        }
        _item.payType = _cursor.getInt(_cursorIndexOfPayType);
        // Every bean in this result reads 1 here, because the WHERE clause already filtered on
        // this column.
        _item.isIntact = _cursor.getInt(_cursorIndexOfIsIntact);
        _item.mIsYoutube = _cursor.getInt(_cursorIndexOfMIsYoutube);
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _item.channelName = null;
        } else {
          _item.channelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        if (_cursor.isNull(_cursorIndexOfChannelCover)) {
          _item.channelCover = null;
        } else {
          _item.channelCover = _cursor.getString(_cursorIndexOfChannelCover);
        }
        if (_cursor.isNull(_cursorIndexOfVideoBeanJson)) {
          _item.videoBeanJson = null;
        } else {
          _item.videoBeanJson = _cursor.getString(_cursorIndexOfVideoBeanJson);
        }
        _result.add(_item);
      }
      // Ordered newest first like getByVideoId, but can be shorter or empty where that one is not.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose serialId equals the argument; the result is a list even though the delete
   * adapter treats serialId as the identity of a row.
   */
  @Override
  public List<HistoryBean> getBySerialId(final long _user) {
    // No ORDER BY, since the rows share the same serialId and no sort key is given.
    final String _sql = "SELECT * FROM online_history where serialId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long argument, named _user, fills the single serialId placeholder.
    _statement.bindLong(_argIndex, _user);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serialId");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfLastPos = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_postion");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "video_cover");
      final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_time");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "last_frame_img");
      final int _cursorIndexOfWatchProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_progress");
      final int _cursorIndexOfUpdateProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "update_progress");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVideoSerialName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_serial_name");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
      final int _cursorIndexOfIsIntact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_intact");
      final int _cursorIndexOfMIsYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "is_youtube");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_cover");
      final int _cursorIndexOfVideoBeanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_bean_json");
      // A serialId with no row gives an empty list, so callers must check for emptiness before
      // taking element 0.
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        _item.serialId = _cursor.getLong(_cursorIndexOfSerialId);
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        _item.videoId = _cursor.getLong(_cursorIndexOfVideoId);
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _item.videoName = null;
        } else {
          _item.videoName = _cursor.getString(_cursorIndexOfVideoName);
        }
        _item.seriesId = _cursor.getLong(_cursorIndexOfSeriesId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.lastPos = _cursor.getLong(_cursorIndexOfLastPos);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfVideoCover)) {
          _item.videoCover = null;
        } else {
          _item.videoCover = _cursor.getString(_cursorIndexOfVideoCover);
        }
        _item.lastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
        if (_cursor.isNull(_cursorIndexOfVideoFrame)) {
          _item.videoFrame = null;
        } else {
          _item.videoFrame = _cursor.getBlob(_cursorIndexOfVideoFrame);
        }
        _item.watchProgress = _cursor.getFloat(_cursorIndexOfWatchProgress);
        if (_cursor.isNull(_cursorIndexOfUpdateProgress)) {
          _item.updateProgress = null;
        } else {
          _item.updateProgress = _cursor.getString(_cursorIndexOfUpdateProgress);
        }
        _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfVideoSerialName)) {
          _item.videoSerialName = null;
        } else {
          _item.videoSerialName = _cursor.getString(_cursorIndexOfVideoSerialName);
        }
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        if (_cursor.isNull(_cursorIndexOfSourceType)) {
          _item.sourceType = null;
        } else {
          _item.sourceType = _cursor.getString(_cursorIndexOfSourceType);
        }
        _item.payType = _cursor.getInt(_cursorIndexOfPayType);
        _item.isIntact = _cursor.getInt(_cursorIndexOfIsIntact);
        _item.mIsYoutube = _cursor.getInt(_cursorIndexOfMIsYoutube);
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _item.channelName = null;
        } else {
          _item.channelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        if (_cursor.isNull(_cursorIndexOfChannelCover)) {
          _item.channelCover = null;
        } else {
          _item.channelCover = _cursor.getString(_cursorIndexOfChannelCover);
        }
        if (_cursor.isNull(_cursorIndexOfVideoBeanJson)) {
          _item.videoBeanJson = null;
        } else {
          _item.videoBeanJson = _cursor.getString(_cursorIndexOfVideoBeanJson);
        }
        _result.add(_item);
      }
      // The beans read here carry the same serialId that delete(List) would use to remove them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters for this DAO: every bean field shown maps to a plain SQLite
   * integer, real, text or blob, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
