/*
 * Room data-access interface for the video_media_playList table, which links media rows to
 * playlists. It inserts, updates, queries and deletes those rows by playlist_id, media_id,
 * playlistFlag or _data path. Methods that name the value 2 only touch rows whose playlistFlag is
 * 2, and the two LiveData queries re-emit as the table changes.
 */
package app.convert.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.transsion.dbdata.videoentity.VideoPlayListMedia;

import java.util.List;

@Dao
public interface VideoPlayListMediaDao {

    /*新增*/

    @Insert
    long[] insertMediaList(List<VideoPlayListMedia> list);

    /**
     * With no conflict strategy, Room's default ABORT applies. A key clash throws instead of
     * replacing, unlike the REPLACE insert in the convert DAO.
     */
    @Insert
    long insertMedia(VideoPlayListMedia list);
    /*修改*/

    @Update
    int updateMediaList(List<VideoPlayListMedia> list);

    /*查询*/
    @Query("SELECT * FROM video_media_playList WHERE playlistFlag = :playListFlag")
    List<VideoPlayListMedia> getByPlaylistFlag(int playListFlag);

    //按id查询
    @Query("SELECT * FROM video_media_playList WHERE playlist_id = :playListId AND media_id = :mediaId")
    List<VideoPlayListMedia> getByPlaylistAndMedia(int playListId, int mediaId);

    /**
     * Uses the same playlistFlag 2 filter as deleteByDataPath, so this lookup and that delete act
     * on the same rows. A path stored under any other flag is invisible to both.
     */
    @Query("SELECT * FROM video_media_playList WHERE playlistFlag = 2 AND _data = :data ")
    VideoPlayListMedia getByDataPath(String data);

    /*删除*/
    //按路径
    @Query("DELETE FROM video_media_playList WHERE playlistFlag = 2 AND _data =:data")
    int deleteByDataPath(String data);

    @Query("SELECT media_id FROM video_media_playList WHERE playlist_id = :playListId")
    List<Integer> getMediaIdsByPlaylistId(int playListId);

    /**
     * Returns how many rows were removed. The result is 0 when the pair is not linked.
     */
    @Query("DELETE FROM video_media_playList WHERE playlist_id =:playlist_id AND media_id =:media_id")
    int deleteByPlaylistAndMedia(int playlist_id, int media_id);

    @Query("SELECT * FROM video_media_playList WHERE media_id = :mediaId")
    List<VideoPlayListMedia> getByMediaId(int mediaId);

    /**
     * Emits again whenever the table changes. Rows come newest record_time first, so the limit
     * keeps the most recent ones.
     */
    @Query("SELECT * FROM video_media_playList ORDER BY record_time DESC LIMIT :limit")
    LiveData<List<VideoPlayListMedia>> observeRecentMedia(int limit);

    @Query("SELECT media_id FROM video_media_playList WHERE playlistFlag = :playListFlag")
    List<Integer> getMediaIdsByPlaylistFlag(int playListFlag);

    //删除数据
    @Query("DELETE FROM video_media_playList WHERE media_id IN (:mediaIds)")
    void deleteByMediaIds(List<Integer> mediaIds);

    //删除
    @Query("DELETE FROM video_media_playList WHERE playlist_id =:playlist_id")
    void deleteByPlaylistId(int playlist_id);

    /**
     * No ORDER BY, so which rows fill the limit is up to SQLite. This differs from
     * observeRecentMedia, which keeps the newest.
     */
    @Query("SELECT * FROM video_media_playList WHERE playlistFlag = 2 LIMIT :limit")
    LiveData<List<VideoPlayListMedia>> observeLimitedFlaggedMedia(int limit);
}
