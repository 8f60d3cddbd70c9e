/*
 * Room queries on the VideoStates table, looked up by file path (_data), media id (_id) and
 * bucket_id, with most-recent-first reads ordered by record_date_modified.
 */
package app.convert.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.transsion.dbdata.videoentity.VideoRecord;

import java.util.List;

/** The play states of videos (table VideoStates); VideoStateDaoImpl implements it. */
@Dao
public interface VideoRecordDao {
    /**
     * Returns the new rowid.
     */
    @Insert
    long insertVideoRecord(VideoRecord videoState);

    /**
     * Room matches the row by the entity's primary key and returns how many rows changed.
     */
    @Update
    int updateVideoRecord(VideoRecord videoRecord);

    @Query("DELETE FROM VideoStates WHERE _data =?")
    int deleteVideoByData(String filePath);

    @Query("DELETE FROM VideoStates WHERE _data =? AND _id =?")
    int deleteVideoByMediaIdAndData(String filePath, int mediaId);

    @Query("DELETE FROM VideoStates")
    int deleteAllVideos();

    /**
     * Room returns the first matching row, or null when none match.
     */
    @Query("SELECT * FROM VideoStates WHERE _data =?")
    VideoRecord getVideoByData(String filePath);

    /**
     * The caller owns the returned Cursor and must close it.
     */
    @Query("SELECT * FROM VideoStates WHERE _id = ? AND bucket_id =?")
    Cursor getCursorByMediaAndBucket(int mediaId, int bucketId);

    /**
     * Room keeps only the first row, so this is the newest by record_date_modified.
     */
    @Query("SELECT * FROM VideoStates WHERE _id = ? ORDER BY record_date_modified DESC")
    VideoRecord getLatestVideoByMediaId(int mediaId);

    @Query("SELECT * FROM VideoStates WHERE _id = ? AND bucket_id =?")
    List<VideoRecord> getVideosByMediaAndBucket(int mediaId, int bucketId);

    @Query("SELECT * FROM VideoStates ORDER BY record_date_modified DESC")
    List<VideoRecord> getAllVideos();

    /**
     * Room reruns the query whenever VideoStates changes while the LiveData is observed.
     */
    @Query("SELECT * FROM VideoStates ORDER BY record_date_modified DESC LIMIT ?")
    LiveData<List<VideoRecord>> getRecentVideosLive(int limit);

    @Query("SELECT _id FROM VideoStates ORDER BY record_date_modified DESC LIMIT ?")
    List<Integer> getRecentMediaIds(int limit);
}
