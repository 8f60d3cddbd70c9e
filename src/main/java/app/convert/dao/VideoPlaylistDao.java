/*
 * Declares the Room contract for the video_playlist table; insert aborts on a key conflict instead
 * of replacing, and insert, update and deleteById report the new row id or the affected-row count.
 */
package app.convert.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.transsion.dbdata.videoentity.VideoPlayList;

import java.util.List;

@Dao
public interface VideoPlaylistDao {

    @Insert
    long insert(VideoPlayList playList);

    @Update
    int update(VideoPlayList videoPlaylist);

    @Query("SELECT * FROM video_playlist ORDER BY setup_time DESC LIMIT :limit")
    LiveData<List<VideoPlayList>> observeRecent(int limit);

    @Query("DELETE FROM video_playlist WHERE id =:id")
    int deleteById(int id);
}
