/*
 * Stores and reads per-user online viewing-history rows in the SQLite table online_user_history
 * through Room. Writes go through one of three helpers: an insertion adapter that replaces any row
 * conflicting on a key, a deletion adapter matched on serialId, or shared prepared statements for
 * bulk deletes and flag resets. Each write runs in its own transaction on the RoomDatabase held in
 * __db. Reads bind their argument into a pooled RoomSQLiteQuery, walk the cursor copying each
 * column into a HistoryUserBean or HistoryBean, then close the cursor and release the query.
 * observeAll instead hands its query to the invalidation tracker, so a LiveData re-runs it
 * whenever the table is written.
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
import com.transsion.dbdata.beans.onlinevideo.HistoryUserBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements HistoryUserDao over a single RoomDatabase. Every field is final and built in the
 * constructor, so one instance stays bound to the database it was created with and shares its
 * statement helpers across all calls.
 */
public final class UserHistoryDaoImpl implements HistoryUserDao {
  /**
   * Database that every transaction, statement and cursor query here runs against. The LiveData
   * callable in observeAll also reaches it through the static getDatabase accessor.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for a whole HistoryUserBean; insert and
   * insertAll both write through it.
   */
  public final EntityInsertionAdapter<HistoryUserBean> __insertionAdapterOfHistoryUserBean;

  /**
   * Deletes a row chosen only by the bean's serialId. The delete method uses it to remove a list
   * of beans in one pass.
   */
  public final EntityDeletionOrUpdateAdapter<HistoryUserBean> __deletionAdapterOfHistoryUserBean;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBySerialIdStatement;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserIdStatement;

  /**
   * Shared statement for deleteUploadedOrPending. It removes rows whose is_uploaded equals 0 or 2.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteUploadedStatement;

  /**
   * Shared statement for deleteAll. It has no WHERE clause and no parameters.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  /**
   * Shared statement for resetUploadedFlags. It sets is_uploaded to 0 on every row in the table.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkAllNotUploadedStatement;

  /**
   * Only creates the adapter and statement helper objects around the given database; no SQL is
   * executed during construction.
   */
  public UserHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryUserBean = new EntityInsertionAdapter<HistoryUserBean>(__db) {
      @Override
      public String createQuery() {
        // The 25 column names here must stay in the same order as the bind indexes 1 to 25 below.
        // Moving a column in either place without the other would write values into the wrong
        // columns.
        return "INSERT OR REPLACE INTO `online_user_history` (`is_uploaded`,`serialId`,`source_id`,`video_id`,`video_name`,`series_id`,`video_description`,`last_play_postion`,`duration`,`video_cover`,`last_watch_time`,`last_frame_img`,`watch_progress`,`update_progress`,`record_id`,`user_id`,`video_serial_name`,`video_link`,`source_type`,`pay_type`,`is_intact`,`is_youtube`,`channel_name`,`channel_cover`,`video_bean_json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryUserBean value) {
        // Primitive fields are bound directly. Each nullable reference field is checked first and
        // bound as SQL NULL, because binding a null String through bindString throws on Android.
        stmt.bindLong(1, value.isUploaded);
        // serialId is written from the bean as given. The deletion adapter and getBySerialId match
        // rows on this same column.
        stmt.bindLong(2, value.serialId);
        if (value.sourceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sourceId);
        }
        stmt.bindLong(4, value.videoId);
        if (value.videoName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.videoName);
        }
        stmt.bindLong(6, value.seriesId);
        if (value.description == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.description);
        }
        stmt.bindLong(8, value.lastPos);
        stmt.bindLong(9, value.duration);
        if (value.videoCover == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.videoCover);
        }
        stmt.bindLong(11, value.lastWatchTime);
        if (value.videoFrame == null) {
          stmt.bindNull(12);
        } else {
          // The frame image is stored as a raw byte blob, and the loaders read it back with
          // getBlob.
          stmt.bindBlob(12, value.videoFrame);
        }
        // Stored as a REAL through bindDouble. Every loader reads it back with getFloat, so a
        // value read from the table never keeps more than float precision.
        stmt.bindDouble(13, value.watchProgress);
        if (value.updateProgress == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.updateProgress);
        }
        stmt.bindLong(15, value.recordId);
        stmt.bindLong(16, value.userId);
        if (value.videoSerialName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.videoSerialName);
        }
        if (value.videoUrl == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.videoUrl);
        }
        if (value.sourceType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.sourceType);
        }
        // payType, isIntact and mIsYoutube are stored as plain integers. getByVideoIdIntact
        // filters on is_intact equal to 1.
        stmt.bindLong(20, value.payType);
        stmt.bindLong(21, value.isIntact);
        stmt.bindLong(22, value.mIsYoutube);
        if (value.channelName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.channelName);
        }
        if (value.channelCover == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.channelCover);
        }
        if (value.videoBeanJson == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.videoBeanJson);
        }
      }
    };
    // Room updates nothing through this adapter; it is used purely for deletion by serialId.
    this.__deletionAdapterOfHistoryUserBean = new EntityDeletionOrUpdateAdapter<HistoryUserBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `online_user_history` WHERE `serialId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryUserBean value) {
        // Only serialId is bound, so every other field of the passed bean is ignored when choosing
        // the row to delete.
        stmt.bindLong(1, value.serialId);
      }
    };
    this.__preparedStmtOfDeleteBySerialIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM online_user_history where serialId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM online_user_history where user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUploadedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 0x00 and 0x02 are hexadecimal integer literals, which SQLite compares as the plain
        // integers 0 and 2. Rows with any other is_uploaded value are kept.
        final String _query = "DELETE FROM online_user_history where is_uploaded == 0x00 or is_uploaded == 0x02";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM online_user_history";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllNotUploadedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is updated, including rows whose flag is already 0.
        final String _query = "UPDATE online_user_history SET is_uploaded = 0";
        return _query;
      }
    };
  }

  /**
   * Returns the row id reported by insertAndReturnId. With OR REPLACE, a bean that conflicts with
   * an existing row deletes that row and inserts the new one, so the call still yields the id of
   * the newly written row instead of failing.
   */
  @Override
  public long insert(final HistoryUserBean media) {
    // Throws if the calling thread is inside a Room suspending transaction, where this blocking
    // call must not be made.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHistoryUserBean.insertAndReturnId(media);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in the finally block rolls it back and the exception propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<HistoryUserBean> medias) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans are deleted inside one transaction, so an exception partway through rolls back
      // the deletions already made.
      _total += __deletionAdapterOfHistoryUserBean.handleMultiple(medias);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<HistoryUserBean> currentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryUserBean.insert(currentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUploadedOrPending() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction. Releasing it lets the next call reuse the same compiled statement; if
    // it stayed held, each later acquire would have to build a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadedStatement.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploadedStatement.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void resetUploadedFlags() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllNotUploadedStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllNotUploadedStatement.release(_stmt);
    }
  }

  @Override
  public List<HistoryUserBean> getByVideoIdIntact(final long videoId) {
    final String _sql = "SELECT * FROM online_user_history where video_id=? and is_intact == 1";
    // The pooled query is acquired with room for one argument. Bind indexes start at 1, so the
    // video id goes into slot 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor into memory, and the null means no
    // cancellation signal, so the cursor reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because SELECT * returns columns in table order, each index is looked up by name.
      // getColumnIndexOrThrow throws if a column is missing, which fails the whole call before any
      // row is read.
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded");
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
      final int _cursorIndexOfIsYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "is_youtube");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_cover");
      final int _cursorIndexOfVideoBeanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_bean_json");
      // The list is presized to the cursor's row count, so adding beans in the loop does not
      // regrow it.
      final List<HistoryUserBean> _result = new ArrayList<HistoryUserBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryUserBean _item;
        _item = new HistoryUserBean();
        // Non-null primitive fields are read directly. A SQL NULL stored in one of these columns
        // comes back from the Android cursor as 0 rather than failing.
        _item.isUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
        _item.serialId = _cursor.getLong(_cursorIndexOfSerialId);
        // String and blob fields are checked with isNull first, so a SQL NULL stays null on the
        // bean.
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
          // Returns a byte array holding the stored blob.
          _item.videoFrame = _cursor.getBlob(_cursorIndexOfVideoFrame);
        }
        // The REAL value is narrowed to float here, whatever precision was bound on insert.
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
        _item.mIsYoutube = _cursor.getInt(_cursorIndexOfIsYoutube);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryBean> getBySerialId(final long serialId) {
    // The outer SELECT lists 24 columns in a fixed order without is_uploaded. That fixed order
    // lets the loop below read by position 0 to 23 instead of looking up names. Inserting a column
    // into this list shifts every later position.
    final String _sql = "SELECT `serialId`, `source_id`, `video_id`, `video_name`, `series_id`, `video_description`, `last_play_postion`, `duration`, `video_cover`, `last_watch_time`, `last_frame_img`, `watch_progress`, `update_progress`, `record_id`, `user_id`, `video_serial_name`, `video_link`, `source_type`, `pay_type`, `is_intact`, `is_youtube`, `channel_name`, `channel_cover`, `video_bean_json` FROM (SELECT * FROM online_user_history where serialId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serialId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        // Position 0 is serialId, and each read that follows uses the next position in the column
        // list. For example, position 10 is last_frame_img and position 23 is video_bean_json.
        _item.serialId = _cursor.getLong(0);
        if (_cursor.isNull(1)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(1);
        }
        _item.videoId = _cursor.getLong(2);
        if (_cursor.isNull(3)) {
          _item.videoName = null;
        } else {
          _item.videoName = _cursor.getString(3);
        }
        _item.seriesId = _cursor.getLong(4);
        if (_cursor.isNull(5)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(5);
        }
        _item.lastPos = _cursor.getLong(6);
        _item.duration = _cursor.getLong(7);
        if (_cursor.isNull(8)) {
          _item.videoCover = null;
        } else {
          _item.videoCover = _cursor.getString(8);
        }
        _item.lastWatchTime = _cursor.getLong(9);
        if (_cursor.isNull(10)) {
          _item.videoFrame = null;
        } else {
          _item.videoFrame = _cursor.getBlob(10);
        }
        // Position 11 is watch_progress, narrowed to float as in the other loaders.
        _item.watchProgress = _cursor.getFloat(11);
        if (_cursor.isNull(12)) {
          _item.updateProgress = null;
        } else {
          _item.updateProgress = _cursor.getString(12);
        }
        _item.recordId = _cursor.getLong(13);
        _item.userId = _cursor.getLong(14);
        if (_cursor.isNull(15)) {
          _item.videoSerialName = null;
        } else {
          _item.videoSerialName = _cursor.getString(15);
        }
        if (_cursor.isNull(16)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(16);
        }
        if (_cursor.isNull(17)) {
          _item.sourceType = null;
        } else {
          _item.sourceType = _cursor.getString(17);
        }
        // Positions 18, 19 and 20 are pay_type, is_intact and is_youtube, read as ints.
        _item.payType = _cursor.getInt(18);
        _item.isIntact = _cursor.getInt(19);
        _item.mIsYoutube = _cursor.getInt(20);
        if (_cursor.isNull(21)) {
          _item.channelName = null;
        } else {
          _item.channelName = _cursor.getString(21);
        }
        if (_cursor.isNull(22)) {
          _item.channelCover = null;
        } else {
          _item.channelCover = _cursor.getString(22);
        }
        if (_cursor.isNull(23)) {
          _item.videoBeanJson = null;
        } else {
          _item.videoBeanJson = _cursor.getString(23);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryBean> getByVideoId(final long videoId) {
    // Positions 0 to 23 below follow this column list exactly; changing its order changes which
    // bean field each position fills.
    final String _sql = "SELECT `serialId`, `source_id`, `video_id`, `video_name`, `series_id`, `video_description`, `last_play_postion`, `duration`, `video_cover`, `last_watch_time`, `last_frame_img`, `watch_progress`, `update_progress`, `record_id`, `user_id`, `video_serial_name`, `video_link`, `source_type`, `pay_type`, `is_intact`, `is_youtube`, `channel_name`, `channel_cover`, `video_bean_json` FROM (SELECT * FROM online_user_history where video_id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryBean _item;
        _item = new HistoryBean();
        _item.serialId = _cursor.getLong(0);
        if (_cursor.isNull(1)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(1);
        }
        _item.videoId = _cursor.getLong(2);
        if (_cursor.isNull(3)) {
          _item.videoName = null;
        } else {
          _item.videoName = _cursor.getString(3);
        }
        _item.seriesId = _cursor.getLong(4);
        if (_cursor.isNull(5)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(5);
        }
        _item.lastPos = _cursor.getLong(6);
        _item.duration = _cursor.getLong(7);
        if (_cursor.isNull(8)) {
          _item.videoCover = null;
        } else {
          _item.videoCover = _cursor.getString(8);
        }
        _item.lastWatchTime = _cursor.getLong(9);
        if (_cursor.isNull(10)) {
          _item.videoFrame = null;
        } else {
          _item.videoFrame = _cursor.getBlob(10);
        }
        _item.watchProgress = _cursor.getFloat(11);
        if (_cursor.isNull(12)) {
          _item.updateProgress = null;
        } else {
          _item.updateProgress = _cursor.getString(12);
        }
        _item.recordId = _cursor.getLong(13);
        _item.userId = _cursor.getLong(14);
        if (_cursor.isNull(15)) {
          _item.videoSerialName = null;
        } else {
          _item.videoSerialName = _cursor.getString(15);
        }
        if (_cursor.isNull(16)) {
          _item.videoUrl = null;
        } else {
          _item.videoUrl = _cursor.getString(16);
        }
        if (_cursor.isNull(17)) {
          _item.sourceType = null;
        } else {
          _item.sourceType = _cursor.getString(17);
        }
        _item.payType = _cursor.getInt(18);
        _item.isIntact = _cursor.getInt(19);
        _item.mIsYoutube = _cursor.getInt(20);
        if (_cursor.isNull(21)) {
          _item.channelName = null;
        } else {
          _item.channelName = _cursor.getString(21);
        }
        if (_cursor.isNull(22)) {
          _item.channelCover = null;
        } else {
          _item.channelCover = _cursor.getString(22);
        }
        if (_cursor.isNull(23)) {
          _item.videoBeanJson = null;
        } else {
          _item.videoBeanJson = _cursor.getString(23);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryUserBean> getAll() {
    final String _sql = "SELECT * FROM online_user_history ORDER BY last_watch_time DESC";
    // The query has no placeholders, so it is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded");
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
      final int _cursorIndexOfIsYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "is_youtube");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfChannelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_cover");
      final int _cursorIndexOfVideoBeanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_bean_json");
      final List<HistoryUserBean> _result = new ArrayList<HistoryUserBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryUserBean _item;
        _item = new HistoryUserBean();
        _item.isUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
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
        _item.mIsYoutube = _cursor.getInt(_cursorIndexOfIsYoutube);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<HistoryUserBean>> observeAll() {
    final String _sql = "SELECT * FROM online_user_history where is_uploaded <= 1  ORDER BY last_watch_time DESC";
    // This single pooled query is shared by every later run of the callable, so it is released
    // only in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which table's writes trigger a re-query. The false
    // flag runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"online_user_history"}, false, new Callable<List<HistoryUserBean>>() {
      @Override
      public List<HistoryUserBean> call() throws Exception {
        // Reaches the database through the static accessor instead of reading the field directly.
        // This call does not assert against a suspending transaction the way the blocking methods
        // do.
        final Cursor _cursor = DBUtil.query(getDatabase(UserHistoryDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploaded");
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
          final int _cursorIndexOfIsYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "is_youtube");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
          final int _cursorIndexOfChannelCover = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_cover");
          final int _cursorIndexOfVideoBeanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "video_bean_json");
          // The mapping matches getAll by column name, so observers receive the same
          // HistoryUserBean shape that getAll returns.
          final List<HistoryUserBean> _result = new ArrayList<HistoryUserBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryUserBean _item;
            _item = new HistoryUserBean();
            _item.isUploaded = _cursor.getInt(_cursorIndexOfIsUploaded);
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
            _item.mIsYoutube = _cursor.getInt(_cursorIndexOfIsYoutube);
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
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays held so the next invalidation can
          // run it again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Accessor used by the LiveData callable to reach the database.
  public static RoomDatabase getDatabase(UserHistoryDaoImpl dao) {
    // Returns the same RoomDatabase instance that was passed to the constructor.
    return dao.__db;
  }

  /**
   * Returns an empty list because no column here needs a type converter: every bound value is a
   * long, double, String or byte array.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
