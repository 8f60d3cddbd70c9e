/*
 * Stores and loads YoutubeData rows in the youtube_video table through a RoomDatabase given to the
 * constructor. A single insertion adapter, built once, holds an INSERT OR REPLACE over 32 columns
 * and binds each bean getter to its numbered placeholder. insertYoutubeData runs that adapter in a
 * transaction and returns the row id. getYoutubeDataById binds the string id, finds each column
 * index by name and copies the first row into a new bean through its setters. For a row to survive
 * a write and a read, the column names and their order in the SQL, the bind positions and the
 * read-back names must stay in step.
 */
package app.convert.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.dbdata.beans.YoutubeData;

import java.util.Collections;
import java.util.List;

public final class YoutubeDaoImpl implements YoutubeDataDao {
    /**
     * Shared by the adapter and both methods; every statement and transaction here runs on this
     * database.
     */
    public final RoomDatabase __db;

    /**
     * Reused for every insert, so the statement text and binding code are built once per DAO
     * instance.
     */
    public final EntityInsertionAdapter<YoutubeData> __insertionAdapterOfYoutubeData;

    /**
     * The constructor only stores the database and builds the adapter; no query runs until a
     * method is called.
     */
    public YoutubeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Room's adapter prepares the SQL from createQuery and calls bind once for each entity
        // before it executes.
        this.__insertionAdapterOfYoutubeData = new EntityInsertionAdapter<YoutubeData>(__db) {
            @Override
            public String createQuery() {
                // There are thirty-two columns and thirty-two placeholders, and the Nth
                // placeholder fills the Nth column, so bind index 20 fills video_stream. A new
                // column needs its own placeholder and a bind call at the matching position.
                return "INSERT OR REPLACE INTO `youtube_video` (`id`,`stream_type`,`name`,`textual_upload_date`,`thumbnail_url`,`duration`,`age_limit`,`description`,`view_count`,`like_count`,`dislike_count`,`uploader_name`,`uploader_url`,`uploader_avatar_url`,`uploader_verified`,`uploader_subscriber_count`,`sub_channel_name`,`sub_channel_url`,`sub_channel_avatar`,`video_stream`,`width`,`height`,`dash_mpd_url`,`hls_url`,`start_position`,`host`,`category`,`licence`,`support_info`,`language`,`date_modified`,`origin_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, YoutubeData value) {
                // Each nullable String is bound as SQL NULL when it is absent, so a missing value
                // is stored as NULL rather than passed to bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getStreamType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStreamType());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getTextualUploadDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTextualUploadDate());
                }
                if (value.getThumbnailUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getThumbnailUrl());
                }
                // Numeric fields are bound directly with bindLong, and int values such as the age
                // limit widen to long, so these columns never receive NULL from this adapter.
                stmt.bindLong(6, value.getDuration());
                stmt.bindLong(7, value.getAgeLimit());
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                // View, like and dislike counts bind at 9, 10 and 11, between description at 8 and
                // uploader_name at 12.
                stmt.bindLong(9, value.getViewCount());
                stmt.bindLong(10, value.getLikeCount());
                stmt.bindLong(11, value.getDislikeCount());
                if (value.getUploaderName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUploaderName());
                }
                if (value.getUploaderUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUploaderUrl());
                }
                if (value.getUploaderAvatarUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUploaderAvatarUrl());
                }
                final int _tmp;
                // SQLite has no boolean type, so the verified flag is stored as 1 or 0;
                // getYoutubeDataById turns any nonzero value back into true.
                _tmp = value.isUploaderVerified() ? 1 : 0;
                stmt.bindLong(15, _tmp);
                // Subscriber count is numeric and binds directly at 16, right after the verified
                // flag at 15.
                stmt.bindLong(16, value.getUploaderSubscriberCount());
                if (value.getSubChannelName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getSubChannelName());
                }
                if (value.getSubChannelUrl() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getSubChannelUrl());
                }
                // The getter is named for an avatar URL, but the column is sub_channel_avatar, and
                // the read path uses the same column name.
                if (value.getSubChannelAvatarUrl() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getSubChannelAvatarUrl());
                }
                if (value.getVideoStream() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getVideoStream());
                }
                stmt.bindLong(21, value.getWidth());
                stmt.bindLong(22, value.getHeight());
                if (value.getDashMpdUrl() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getDashMpdUrl());
                }
                if (value.getHlsUrl() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getHlsUrl());
                }
                // start_position sits at 25, between hls_url at 24 and host at 26; moving it in
                // the column list shifts every later index.
                stmt.bindLong(25, value.getStartPosition());
                if (value.getHost() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getHost());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getCategory());
                }
                if (value.getLicence() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getLicence());
                }
                if (value.getSupportInfo() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getSupportInfo());
                }
                if (value.getLanguage() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getLanguage());
                }
                // date_modified binds at 31, which leaves origin_url as the last placeholder at
                // 32.
                stmt.bindLong(31, value.getDateModified());
                if (value.getOriginUrl() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getOriginUrl());
                }
            }
        };
    }

    /**
     * Returns the first row whose id equals the argument, or null when none does.
     */
    @Override
    public YoutubeData getYoutubeDataById(String id) {
        final String _sql = "SELECT * FROM youtube_video WHERE id = ?";
        // The 1 is the count of bound arguments; the statement comes from Room's shared pool and
        // goes back through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, and id = NULL is never true in SQL, so a null argument always
        // yields a null result.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Throws if called from a suspending transaction's coroutine context, because this read
        // blocks the calling thread.
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal; the finally
        // block must close the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTextualUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "textual_upload_date");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "age_limit");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
            final int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
            final int _cursorIndexOfUploaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_name");
            final int _cursorIndexOfUploaderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_url");
            final int _cursorIndexOfUploaderAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_avatar_url");
            // uploader_verified holds an integer, so below it is read with getInt and then
            // converted, not read as a string.
            final int _cursorIndexOfUploaderVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_verified");
            final int _cursorIndexOfUploaderSubscriberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_subscriber_count");
            final int _cursorIndexOfSubChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel_name");
            final int _cursorIndexOfSubChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel_url");
            final int _cursorIndexOfSubChannelAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_channel_avatar");
            final int _cursorIndexOfVideoStream = CursorUtil.getColumnIndexOrThrow(_cursor, "video_stream");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfDashMpdUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dash_mpd_url");
            final int _cursorIndexOfHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hls_url");
            final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "start_position");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfLicence = CursorUtil.getColumnIndexOrThrow(_cursor, "licence");
            final int _cursorIndexOfSupportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "support_info");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            // That makes thirty-two lookups, one for each column the adapter writes.
            final int _cursorIndexOfOriginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_url");
            final YoutubeData _result;
            // moveToFirst is false for an empty result; any rows after the first are ignored.
            if (_cursor.moveToFirst()) {
                _result = new YoutubeData();
                final String _tmpId;
                // Each text column is checked with isNull first, so a stored NULL becomes a null
                // field instead of a string.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpStreamType;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmpStreamType = null;
                } else {
                    _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                }
                _result.setStreamType(_tmpStreamType);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpTextualUploadDate;
                if (_cursor.isNull(_cursorIndexOfTextualUploadDate)) {
                    _tmpTextualUploadDate = null;
                } else {
                    _tmpTextualUploadDate = _cursor.getString(_cursorIndexOfTextualUploadDate);
                }
                _result.setTextualUploadDate(_tmpTextualUploadDate);
                final String _tmpThumbnailUrl;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null;
                } else {
                    _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _result.setThumbnailUrl(_tmpThumbnailUrl);
                final long _tmpDuration;
                // Numeric columns are read without a null check; insertYoutubeData always fills
                // them through bindLong.
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _result.setDuration(_tmpDuration);
                final int _tmpAgeLimit;
                _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
                _result.setAgeLimit(_tmpAgeLimit);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final long _tmpViewCount;
                _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
                _result.setViewCount(_tmpViewCount);
                final long _tmpLikeCount;
                _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                _result.setLikeCount(_tmpLikeCount);
                final long _tmpDislikeCount;
                _tmpDislikeCount = _cursor.getLong(_cursorIndexOfDislikeCount);
                _result.setDislikeCount(_tmpDislikeCount);
                final String _tmpUploaderName;
                if (_cursor.isNull(_cursorIndexOfUploaderName)) {
                    _tmpUploaderName = null;
                } else {
                    _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
                }
                _result.setUploaderName(_tmpUploaderName);
                final String _tmpUploaderUrl;
                if (_cursor.isNull(_cursorIndexOfUploaderUrl)) {
                    _tmpUploaderUrl = null;
                } else {
                    _tmpUploaderUrl = _cursor.getString(_cursorIndexOfUploaderUrl);
                }
                _result.setUploaderUrl(_tmpUploaderUrl);
                final String _tmpUploaderAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfUploaderAvatarUrl)) {
                    _tmpUploaderAvatarUrl = null;
                } else {
                    _tmpUploaderAvatarUrl = _cursor.getString(_cursorIndexOfUploaderAvatarUrl);
                }
                _result.setUploaderAvatarUrl(_tmpUploaderAvatarUrl);
                final boolean _tmpIsUploaderVerified;
                final int _tmp;
                // The stored integer becomes a boolean: 0 gives false, and any other value, for
                // example 2, gives true.
                _tmp = _cursor.getInt(_cursorIndexOfUploaderVerified);
                _tmpIsUploaderVerified = _tmp != 0;
                _result.setUploaderVerified(_tmpIsUploaderVerified);
                final long _tmpUploaderSubscriberCount;
                _tmpUploaderSubscriberCount = _cursor.getLong(_cursorIndexOfUploaderSubscriberCount);
                _result.setUploaderSubscriberCount(_tmpUploaderSubscriberCount);
                final String _tmpSubChannelName;
                if (_cursor.isNull(_cursorIndexOfSubChannelName)) {
                    _tmpSubChannelName = null;
                } else {
                    _tmpSubChannelName = _cursor.getString(_cursorIndexOfSubChannelName);
                }
                _result.setSubChannelName(_tmpSubChannelName);
                final String _tmpSubChannelUrl;
                if (_cursor.isNull(_cursorIndexOfSubChannelUrl)) {
                    _tmpSubChannelUrl = null;
                } else {
                    _tmpSubChannelUrl = _cursor.getString(_cursorIndexOfSubChannelUrl);
                }
                _result.setSubChannelUrl(_tmpSubChannelUrl);
                final String _tmpSubChannelAvatarUrl;
                if (_cursor.isNull(_cursorIndexOfSubChannelAvatarUrl)) {
                    _tmpSubChannelAvatarUrl = null;
                } else {
                    _tmpSubChannelAvatarUrl = _cursor.getString(_cursorIndexOfSubChannelAvatarUrl);
                }
                // This is read from sub_channel_avatar, the same column the adapter writes at bind
                // index 19.
                _result.setSubChannelAvatarUrl(_tmpSubChannelAvatarUrl);
                final String _tmpVideoStream;
                if (_cursor.isNull(_cursorIndexOfVideoStream)) {
                    _tmpVideoStream = null;
                } else {
                    _tmpVideoStream = _cursor.getString(_cursorIndexOfVideoStream);
                }
                // The video stream text is copied as stored, with null kept as null.
                _result.setVideoStream(_tmpVideoStream);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _result.setWidth(_tmpWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                _result.setHeight(_tmpHeight);
                final String _tmpDashMpdUrl;
                if (_cursor.isNull(_cursorIndexOfDashMpdUrl)) {
                    _tmpDashMpdUrl = null;
                } else {
                    _tmpDashMpdUrl = _cursor.getString(_cursorIndexOfDashMpdUrl);
                }
                _result.setDashMpdUrl(_tmpDashMpdUrl);
                final String _tmpHlsUrl;
                if (_cursor.isNull(_cursorIndexOfHlsUrl)) {
                    _tmpHlsUrl = null;
                } else {
                    _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
                }
                _result.setHlsUrl(_tmpHlsUrl);
                final long _tmpStartPosition;
                _tmpStartPosition = _cursor.getLong(_cursorIndexOfStartPosition);
                _result.setStartPosition(_tmpStartPosition);
                final String _tmpHost;
                if (_cursor.isNull(_cursorIndexOfHost)) {
                    _tmpHost = null;
                } else {
                    _tmpHost = _cursor.getString(_cursorIndexOfHost);
                }
                _result.setHost(_tmpHost);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _result.setCategory(_tmpCategory);
                final String _tmpLicence;
                if (_cursor.isNull(_cursorIndexOfLicence)) {
                    _tmpLicence = null;
                } else {
                    _tmpLicence = _cursor.getString(_cursorIndexOfLicence);
                }
                _result.setLicence(_tmpLicence);
                final String _tmpSupportInfo;
                if (_cursor.isNull(_cursorIndexOfSupportInfo)) {
                    _tmpSupportInfo = null;
                } else {
                    _tmpSupportInfo = _cursor.getString(_cursorIndexOfSupportInfo);
                }
                _result.setSupportInfo(_tmpSupportInfo);
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                _result.setLanguage(_tmpLanguage);
                final long _tmpDateModified;
                _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                _result.setDateModified(_tmpDateModified);
                final String _tmpOriginUrl;
                if (_cursor.isNull(_cursorIndexOfOriginUrl)) {
                    _tmpOriginUrl = null;
                } else {
                    _tmpOriginUrl = _cursor.getString(_cursorIndexOfOriginUrl);
                }
                // origin_url is the last column copied, which completes the 32 fields the adapter
                // writes.
                _result.setOriginUrl(_tmpOriginUrl);
            } else {
                // With no matching row, callers get null and must check it before use.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement is released even if a column lookup
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts or replaces the row for info in one transaction and returns the SQLite row id, not
     * the string id column.
     */
    @Override
    public long insertYoutubeData(YoutubeData info) {
        // This is the same thread check as on the read path; a blocking insert is refused inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With INSERT OR REPLACE, a row that clashes on a unique or primary key is deleted
            // first, so the returned row id can differ from the replaced row's.
            long _result = __insertionAdapterOfYoutubeData.insertAndReturnId(info);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // When setTransactionSuccessful was not reached, for example because the insert threw,
            // endTransaction rolls the write back.
            __db.endTransaction();
        }
    }

    /**
     * The list is empty because every field maps to SQLite text or integer, so no type converter
     * classes are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
