/*
 * Stores, changes and reads rows of the video_media_playList table through Room, turning each row
 * into a VideoPlayListMedia and back. The constructor builds the SQL adapters and reusable
 * statements once, and the methods share them. A write method acquires a statement, binds its
 * arguments, runs it inside a transaction and then releases it. A read method acquires a pooled
 * query, runs it through DBUtil.query, copies the cursor into entities, and then closes the cursor
 * and releases the query. The two observe methods instead return LiveData, which reruns its query
 * whenever the table changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.dbdata.videoentity.VideoPlayListMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class VideoPlayListMediaDao2 implements VideoPlayListMediaDao {
   /**
    * Shared by every method and, through getDatabase, by the LiveData callables. It owns the
    * transactions that each write opens and ends.
    */
   public final RoomDatabase database;
   /**
    * Builds INSERT statements for insertMedia and insertMediaList; Room compiles its SQL once and
    * reuses it for each entity it binds.
    */
   public final EntityInsertionAdapter<VideoPlayListMedia> insertAdapter;
   public final EntityDeletionOrUpdateAdapter<VideoPlayListMedia> deleteAdapter;
   /**
    * Used only by updateMediaList, which matches each row by its id.
    */
   public final EntityDeletionOrUpdateAdapter<VideoPlayListMedia> updateAdapter;
   /**
    * Each shared statement is compiled once and handed out by acquire(). Every acquire() must be
    * paired with release() in a finally block, or later callers cannot reuse the compiled
    * statement.
    */
   public final SharedSQLiteStatement deleteByPlaylistAndMediaStatement;
   public final SharedSQLiteStatement deleteByIdStatement;
   public final SharedSQLiteStatement deleteByMediaIdStatement;
   public final SharedSQLiteStatement deleteByPlaylistIdStatement;
   public final SharedSQLiteStatement deleteAllStatement;
   /**
    * Backs deleteByDataPath. It only removes rows whose playlistFlag is 2, so rows with other
    * flags that share the same _data survive.
    */
   public final SharedSQLiteStatement deleteByDataStatement;

   public VideoPlayListMediaDao2(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<VideoPlayListMedia>(database) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns a bound id of 0 into NULL, so an entity still holding the default
            // id 0 is not stored with key 0; an id of 5 passes through unchanged. OR ABORT makes a
            // constraint conflict fail the statement with an exception.
            return "INSERT OR ABORT INTO `video_media_playList` (`id`,`name`,`playlist_id`,`media_id`,`playlistFlag`,`play_count`,`record_time`,`_data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, VideoPlayListMedia media) {
            statement.bindLong(1, media.id);
            if (media.name == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, media.name);
            }

            statement.bindLong(3, media.playlist_id);
            statement.bindLong(4, media.media_id);
            statement.bindLong(5, media.playlistFlag);
            statement.bindLong(6, media.play_count);
            statement.bindLong(7, media.record_time);
            if (media._data == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, media._data);
            }

         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<VideoPlayListMedia>(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `video_media_playList` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, VideoPlayListMedia media) {
            statement.bindLong(1, media.id);
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<VideoPlayListMedia>(database) {
         @Override
         public String createQuery() {
            // The id is bound twice, at position 1 for SET and at position 9 for WHERE, with the
            // same value. For id 7 this runs SET id = 7 … WHERE id = 7, so the row keeps its key
            // and every other column is overwritten.
            return "UPDATE OR ABORT `video_media_playList` SET `id` = ?,`name` = ?,`playlist_id` = ?,`media_id` = ?,`playlistFlag` = ?,`play_count` = ?,`record_time` = ?,`_data` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, VideoPlayListMedia media) {
            statement.bindLong(1, media.id);
            if (media.name == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, media.name);
            }

            statement.bindLong(3, media.playlist_id);
            statement.bindLong(4, media.media_id);
            statement.bindLong(5, media.playlistFlag);
            statement.bindLong(6, media.play_count);
            statement.bindLong(7, media.record_time);
            if (media._data == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, media._data);
            }

            statement.bindLong(9, media.id);
         }
      };
      this.deleteByPlaylistAndMediaStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM video_media_playList WHERE playlist_id =? AND media_id =?";
         }
      };
      this.deleteByIdStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM video_media_playList WHERE id =?";
         }
      };
      this.deleteByMediaIdStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM video_media_playList WHERE media_id =?";
         }
      };
      this.deleteByPlaylistIdStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM video_media_playList WHERE playlist_id =?";
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM video_media_playList";
         }
      };
      this.deleteByDataStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // The flag value 2 is fixed in the SQL, so the caller supplies only the path.
            return "DELETE FROM video_media_playList WHERE playlistFlag = 2 AND _data =?";
         }
      };
   }

   @Override
   public long insertMedia(VideoPlayListMedia media) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long rowId;
      try {
         rowId = this.insertAdapter.insertAndReturnId(media);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return rowId;
   }

   @Override
   public long[] insertMediaList(List<VideoPlayListMedia> mediaList) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long[] rowIds;
      try {
         rowIds = this.insertAdapter.insertAndReturnIdsArray(mediaList);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return rowIds;
   }

   @Override
   public int deleteByPlaylistAndMedia(int playlistId, int mediaId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteByPlaylistAndMediaStatement.acquire();
      // Arguments are bound before the transaction begins. Release comes after endTransaction in
      // the finally block, so the statement goes back even when the delete throws.
      statement.bindLong(1, playlistId);
      statement.bindLong(2, mediaId);
      this.database.beginTransaction();

      int deleted;
      try {
         deleted = statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByPlaylistAndMediaStatement.release(statement);
      }

      return deleted;
   }

   @Override
   public void deleteByPlaylistId(int playlistId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteByPlaylistIdStatement.acquire();
      statement.bindLong(1, playlistId);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByPlaylistIdStatement.release(statement);
      }

   }

   @Override
   public int deleteByDataPath(String dataPath) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteByDataStatement.acquire();
      // A null path binds NULL. In SQL, _data = NULL is never true, so a null path deletes nothing
      // and returns 0.
      if (dataPath == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, dataPath);
      }

      this.database.beginTransaction();

      int deleted;
      try {
         deleted = statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByDataStatement.release(statement);
      }

      return deleted;
   }

   @Override
   public void deleteByMediaIds(List<Integer> mediaIds) {
      this.database.assertNotSuspendingTransaction();
      StringBuilder builder = StringUtil.newStringBuilder();
      builder.append("DELETE FROM video_media_playList WHERE media_id IN (");
      // With an empty list the SQL becomes IN (), which SQLite accepts and which matches no row.
      StringUtil.appendPlaceholders(builder, mediaIds.size());
      builder.append(")");
      // The SQL is compiled on every call because the placeholder count follows the list size;
      // three ids give "IN (?,?,?)". This statement is not a shared one, so it is closed after use.
      SupportSQLiteStatement statement = this.database.compileStatement(builder.toString());
      // SQLite parameters are 1-based, and the for header advances index together with the
      // iterator.
      int index = 1;

      for (Iterator<Integer> iterator = mediaIds.iterator(); iterator.hasNext(); ++index) {
         Integer mediaId = iterator.next();
         // A null element binds NULL. media_id IN (…, NULL) is never true for that element, so it
         // removes nothing.
         if (mediaId == null) {
            statement.bindNull(index);
         } else {
            statement.bindLong(index, mediaId.intValue());
         }
      }

      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         try {
            statement.close();
         } catch (IOException ignored) {
         }
      }

   }

   @Override
   public int updateMediaList(List<VideoPlayListMedia> mediaList) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      int result;
      try {
         int updated = this.updateAdapter.handleMultiple(mediaList) + 0;
         this.database.setTransactionSuccessful();
         result = updated;
      } finally {
         this.database.endTransaction();
      }

      return result;
   }

   @Override
   public List<Integer> getMediaIdsByPlaylistFlag(int playlistFlag) {
      // The query comes from Room's pool and is sized for one argument. It is released in the
      // finally block, so it must not be touched after this method returns.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT media_id FROM video_media_playList WHERE playlistFlag = ?", 1);
      query.bindLong(1, playlistFlag);
      this.database.assertNotSuspendingTransaction();
      // false and null ask DBUtil not to copy the cursor and give no cancellation signal.
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      List<Integer> result;
      try {
         // The list is presized to the row count. An empty result gives an empty list, never null.
         ArrayList<Integer> mediaIds = new ArrayList<>(cursor.getCount());

         while (true) {
            if (!cursor.moveToNext()) {
               result = mediaIds;
               break;
            }

            // A NULL media_id becomes a null element instead of 0, so callers that unbox can get a
            // NullPointerException.
            Integer mediaId = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
            mediaIds.add(mediaId);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public List<Integer> getMediaIdsByPlaylistId(int playlistId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT media_id FROM video_media_playList WHERE playlist_id = ?", 1);
      query.bindLong(1, playlistId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      List<Integer> result;
      try {
         ArrayList<Integer> mediaIds = new ArrayList<>(cursor.getCount());

         while (true) {
            if (!cursor.moveToNext()) {
               result = mediaIds;
               break;
            }

            Integer mediaId = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
            mediaIds.add(mediaId);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public List<VideoPlayListMedia> getByPlaylistAndMedia(int playlistId, int mediaId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_media_playList WHERE playlist_id = ? AND media_id = ?", 2);
      query.bindLong(1, playlistId);
      query.bindLong(2, mediaId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      List<VideoPlayListMedia> result;
      try {
         // Column positions are looked up by name once, before the loop, because SELECT * does not
         // fix the order. A missing column throws instead of reading the wrong field.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
         int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
         int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistFlag");
         int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
         int recordTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
         int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_data");
         ArrayList<VideoPlayListMedia> mediaList = new ArrayList<>(cursor.getCount());

         while (true) {
            if (!cursor.moveToNext()) {
               result = mediaList;
               break;
            }

            // A new entity is built for each row. The nullable Strings keep NULL as null, the int
            // columns are read with getInt, and record_time is read with getLong.
            VideoPlayListMedia media = new VideoPlayListMedia();
            media.id = cursor.getInt(idIndex);
            if (cursor.isNull(nameIndex)) {
               media.name = null;
            } else {
               media.name = cursor.getString(nameIndex);
            }

            media.playlist_id = cursor.getInt(playlistIdIndex);
            media.media_id = cursor.getInt(mediaIdIndex);
            media.playlistFlag = cursor.getInt(flagIndex);
            media.play_count = cursor.getInt(playCountIndex);
            media.record_time = cursor.getLong(recordTimeIndex);
            if (cursor.isNull(dataIndex)) {
               media._data = null;
            } else {
               media._data = cursor.getString(dataIndex);
            }

            mediaList.add(media);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public List<VideoPlayListMedia> getByMediaId(int mediaId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_media_playList WHERE media_id = ?", 1);
      query.bindLong(1, mediaId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      List<VideoPlayListMedia> result;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
         int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
         int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistFlag");
         int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
         int recordTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
         int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_data");
         ArrayList<VideoPlayListMedia> mediaList = new ArrayList<>(cursor.getCount());

         while (true) {
            if (!cursor.moveToNext()) {
               result = mediaList;
               break;
            }

            VideoPlayListMedia media = new VideoPlayListMedia();
            media.id = cursor.getInt(idIndex);
            if (cursor.isNull(nameIndex)) {
               media.name = null;
            } else {
               media.name = cursor.getString(nameIndex);
            }

            media.playlist_id = cursor.getInt(playlistIdIndex);
            media.media_id = cursor.getInt(mediaIdIndex);
            media.playlistFlag = cursor.getInt(flagIndex);
            media.play_count = cursor.getInt(playCountIndex);
            media.record_time = cursor.getLong(recordTimeIndex);
            if (cursor.isNull(dataIndex)) {
               media._data = null;
            } else {
               media._data = cursor.getString(dataIndex);
            }

            mediaList.add(media);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public List<VideoPlayListMedia> getByPlaylistFlag(int playlistFlag) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_media_playList WHERE playlistFlag = ?", 1);
      query.bindLong(1, playlistFlag);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      List<VideoPlayListMedia> result;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
         int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
         int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistFlag");
         int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
         int recordTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
         int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_data");
         ArrayList<VideoPlayListMedia> mediaList = new ArrayList<>(cursor.getCount());

         while (true) {
            if (!cursor.moveToNext()) {
               result = mediaList;
               break;
            }

            VideoPlayListMedia media = new VideoPlayListMedia();
            media.id = cursor.getInt(idIndex);
            if (cursor.isNull(nameIndex)) {
               media.name = null;
            } else {
               media.name = cursor.getString(nameIndex);
            }

            media.playlist_id = cursor.getInt(playlistIdIndex);
            media.media_id = cursor.getInt(mediaIdIndex);
            media.playlistFlag = cursor.getInt(flagIndex);
            media.play_count = cursor.getInt(playCountIndex);
            media.record_time = cursor.getLong(recordTimeIndex);
            if (cursor.isNull(dataIndex)) {
               media._data = null;
            } else {
               media._data = cursor.getString(dataIndex);
            }

            mediaList.add(media);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public LiveData<List<VideoPlayListMedia>> observeLimitedFlaggedMedia(int limit) {
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_media_playList WHERE playlistFlag = 2 LIMIT ?", 1);
      query.bindLong(1, limit);
      // createLiveData reruns the callable whenever video_media_playList is invalidated by a
      // write; false means the rerun is not wrapped in a transaction.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"video_media_playList"}, false, new Callable<List<VideoPlayListMedia>>() {
         @Override
         public void finalize() {
            query.release();
         }

         @Override
         public List<VideoPlayListMedia> call() throws Exception {
            // Goes through the static getDatabase accessor to reach the enclosing DAO's database.
            Cursor cursor = DBUtil.query(VideoPlayListMediaDao2.getDatabase(VideoPlayListMediaDao2.this), query, false, null);

            List<VideoPlayListMedia> result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
               int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
               int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistFlag");
               int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
               int recordTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
               int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_data");
               ArrayList<VideoPlayListMedia> mediaList = new ArrayList<>(cursor.getCount());

               while (true) {
                  if (!cursor.moveToNext()) {
                     result = mediaList;
                     break;
                  }

                  VideoPlayListMedia media = new VideoPlayListMedia();
                  media.id = cursor.getInt(idIndex);
                  if (cursor.isNull(nameIndex)) {
                     media.name = null;
                  } else {
                     media.name = cursor.getString(nameIndex);
                  }

                  media.playlist_id = cursor.getInt(playlistIdIndex);
                  media.media_id = cursor.getInt(mediaIdIndex);
                  media.playlistFlag = cursor.getInt(flagIndex);
                  media.play_count = cursor.getInt(playCountIndex);
                  media.record_time = cursor.getLong(recordTimeIndex);
                  if (cursor.isNull(dataIndex)) {
                     media._data = null;
                  } else {
                     media._data = cursor.getString(dataIndex);
                  }

                  mediaList.add(media);
               }
            } finally {
               // Only the cursor is closed here. Releasing the query would break the next rerun.
               cursor.close();
            }

            return result;
         }
      });
   }

   @Override
   public LiveData<List<VideoPlayListMedia>> observeRecentMedia(int limit) {
      // SQLite treats a negative limit as no upper bound. Rows come newest record_time first, so
      // the limit keeps the most recent ones.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_media_playList ORDER BY record_time DESC LIMIT ?", 1);
      query.bindLong(1, limit);
      // Observes the whole table with the same rerun-on-invalidation setup as
      // observeLimitedFlaggedMedia.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"video_media_playList"}, false, new Callable<List<VideoPlayListMedia>>() {
         @Override
         public void finalize() {
            query.release();
         }

         @Override
         public List<VideoPlayListMedia> call() throws Exception {
            // Each rerun opens a new cursor on the same bound query. That cursor is closed in this
            // method's finally block.
            Cursor cursor = DBUtil.query(VideoPlayListMediaDao2.getDatabase(VideoPlayListMediaDao2.this), query, false, null);

            List<VideoPlayListMedia> result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
               int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
               int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistFlag");
               int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
               int recordTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
               int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_data");
               ArrayList<VideoPlayListMedia> mediaList = new ArrayList<>(cursor.getCount());

               while (true) {
                  if (!cursor.moveToNext()) {
                     result = mediaList;
                     break;
                  }

                  VideoPlayListMedia media = new VideoPlayListMedia();
                  media.id = cursor.getInt(idIndex);
                  if (cursor.isNull(nameIndex)) {
                     media.name = null;
                  } else {
                     media.name = cursor.getString(nameIndex);
                  }

                  media.playlist_id = cursor.getInt(playlistIdIndex);
                  media.media_id = cursor.getInt(mediaIdIndex);
                  media.playlistFlag = cursor.getInt(flagIndex);
                  media.play_count = cursor.getInt(playCountIndex);
                  media.record_time = cursor.getLong(recordTimeIndex);
                  if (cursor.isNull(dataIndex)) {
                     media._data = null;
                  } else {
                     media._data = cursor.getString(dataIndex);
                  }

                  mediaList.add(media);
               }
            } finally {
               cursor.close();
            }

            return result;
         }
      });
   }

   @Override
   public VideoPlayListMedia getByDataPath(String dataPath) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_media_playList WHERE playlistFlag = 2 AND _data = ? ", 1);
      if (dataPath == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, dataPath);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      VideoPlayListMedia media;
      VideoPlayListMedia result;
      // The label lets the found branch skip the null result. Control reaches the statement after
      // the block only when a row was mapped.
      found: {
         try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
            int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistFlag");
            int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
            int recordTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record_time");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_data");
            // Only the first row is read. An empty cursor falls through to result = null, which is
            // returned from inside the block.
            if (cursor.moveToFirst()) {
               media = new VideoPlayListMedia();
               media.id = cursor.getInt(idIndex);
               if (cursor.isNull(nameIndex)) {
                  media.name = null;
               } else {
                  media.name = cursor.getString(nameIndex);
               }

               media.playlist_id = cursor.getInt(playlistIdIndex);
               media.media_id = cursor.getInt(mediaIdIndex);
               media.playlistFlag = cursor.getInt(flagIndex);
               media.play_count = cursor.getInt(playCountIndex);
               media.record_time = cursor.getLong(recordTimeIndex);
               if (!cursor.isNull(dataIndex)) {
                  media._data = cursor.getString(dataIndex);
                  // Breaking out of the try still runs the finally block, so the cursor is closed
                  // and the query released before the entity is returned below.
                  break found;
               }

               media._data = null;
               break found;
            }

            result = null;
         } finally {
            cursor.close();
            query.release();
         }

         return result;
      }

      result = media;
      return result;
   }

   // Gives the anonymous query callables access to the database.
   public static RoomDatabase getDatabase(VideoPlayListMediaDao2 dao) {
      return dao.database;
   }

   /**
    * Returns the shared immutable empty list, so callers cannot add classes to it.
    */
   public static List<Class<?>> getEmptyClassList() {
      return Collections.emptyList();
   }
}
