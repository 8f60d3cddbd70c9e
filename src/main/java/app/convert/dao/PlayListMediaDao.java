/*
 * Declares Room queries and writes for the media_playList table, whose playlistFlag column splits
 * rows into groups. Flag 1 rows come back with the largest record_time first; flag 2 rows and rows
 * with any other flag come back in no stated order; playlist_id links rows to playlists. Room
 * supplies each implementation from its annotation, and the LiveData methods re-run their query
 * whenever the table changes while observed.
 */
package app.convert.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.transsion.dbdata.entity.PlayListMedia;

import java.util.List;

@Dao
public interface PlayListMediaDao {

    //获取所有最近播放历史
    @Query("SELECT * FROM media_playList WHERE playlistFlag == 1 ORDER BY record_time DESC LIMIT :limitCount")
    LiveData<List<PlayListMedia>> observeRecentFlagOneMedia(int limitCount);

    //获取所有最近播放历史
    @Query("SELECT * FROM media_playList WHERE playlistFlag == 1 ORDER BY record_time DESC  LIMIT :limitCount")
    List<PlayListMedia> selectRecentFlagOneMedia(int limitCount);

    //获取所有最近播放历史
    @Query("SELECT media_id FROM media_playList WHERE playlistFlag == 1 ORDER BY record_time DESC LIMIT :limitCount")
    List<Integer> selectRecentFlagOneMediaIds(int limitCount);

    /**
     * Returns null when no flag 1 row has this media_id, and the first row found if several do.
     */
    @Query("SELECT * FROM media_playList WHERE media_id = :media_id AND playlistFlag == 1")
    PlayListMedia selectFlagOneMediaByMedia(int media_id);

    /**
     * With no ORDER BY, which rows fall inside the limit is up to SQLite.
     */
    @Query("SELECT * FROM media_playList WHERE playlist_id = :playListId LIMIT :limitCount")
    List<PlayListMedia> selectMediaByPlayListWithLimit(int playListId, int limitCount);

    //获取播放列表对应的所有mediaID
    @Query("SELECT media_id FROM media_playList WHERE playlist_id = :playListId")
    List<Integer> selectMediaIdsByPlayList(int playListId);

    /**
     * Matches across every flag and playlist.
     */
    @Query("SELECT * FROM media_playList WHERE media_id = :mediaId")
    List<PlayListMedia> selectByMediaId(int mediaId);

    @Query("SELECT * FROM media_playList WHERE _data = :data")
    List<PlayListMedia> selectByData(String data);

    //删除最近播放数据
    @Query("DELETE FROM media_playList WHERE playlistFlag == 1")
    int deleteAllFlagOne();

    //插入播放媒体信息
    @Insert
    long insertMedia(PlayListMedia playListMedia);

    //批量插入播放媒体信息
    @Insert
    long[] insertMediaList(List<PlayListMedia> playListMedia);

    //更新播放媒体信息
    @Update
    int updateMedia(PlayListMedia playListMedia);

    /**
     * Rows are matched by the entity's primary key; the result is the total number of rows
     * changed.
     */
    @Update
    int updateMediaList(List<PlayListMedia> playListMedias);

    @Query("DELETE FROM media_playList WHERE media_id =:media_id AND playlistFlag == 1")
    int deleteFlagOneByMedia(int media_id);

    @Query("DELETE FROM media_playList WHERE media_id =:media_id AND playlistFlag == 2")
    int deleteFlagTwoByMedia(int media_id);

    /**
     * Room expands the array into one placeholder per element; an empty array deletes nothing and
     * returns 0.
     */
    @Query("DELETE FROM media_playList WHERE media_id IN (:media_ids) AND playlistFlag == 1")
    int deleteFlagOneByMediaIds(int[] media_ids);

    @Query("DELETE FROM media_playList WHERE media_id "
            + "IN (:media_ids) AND playlistFlag == 2")
    int deleteFlagTwoByMediaIds(int[] media_ids);

    /**
     * Unlike the flag 1 queries this is unordered, so the limit picks arbitrary flag 2 rows.
     */
    @Query("SELECT media_id FROM media_playList WHERE playlistFlag == 2 LIMIT :limitCount")
    List<Integer> selectFlagTwoMediaIds(int limitCount);

    @Query("SELECT * FROM media_playList WHERE playlistFlag == 2 LIMIT :limitCount")
    LiveData<List<PlayListMedia>> observeLimitedFlagTwoMedia(int limitCount);

    @Query("SELECT * FROM media_playList WHERE playlistFlag == 2 LIMIT :limitCount")
    List<PlayListMedia> selectFlagTwoMedia(int limitCount);

    /**
     * A row whose playlistFlag is NULL is excluded too, since NULL != 1 is not true.
     */
    @Query("SELECT * FROM media_playList WHERE playlistFlag != 1 AND playlistFlag != 2  LIMIT :limitCount")
    LiveData<List<PlayListMedia>> observeOtherFlagMedia(int limitCount);
    //根据mediaId和playListId查询播放列表对应的数据
    @Query("SELECT * FROM media_playList WHERE playlist_id = :playListId AND media_id = :mediaId")
    List<PlayListMedia> selectByPlayListAndMedia(int playListId, int mediaId);

    /**
     * Removes one media from one playlist and returns how many rows went.
     */
    @Query("DELETE FROM media_playList WHERE playlist_id =:playlist_id AND media_id =:media_id")
    int deleteByPlayListAndMedia(int playlist_id, int media_id);

    //根据指定的playListId IDS删除播放列表对应的数据
    @Query("DELETE FROM media_playList WHERE playlist_id "
            + "=:playlist_id AND media_id IN (:media_ids)")
    int deleteByPlayListAndMediaIds(int playlist_id, int[] media_ids);

    /**
     * Returns nothing, so the caller cannot tell whether any row was removed.
     */
    @Query("DELETE FROM media_playList WHERE playlist_id =:playlist_id")
    void deleteByPlayList(int playlist_id);

    /**
     * Deletes the row whose primary key matches the passed entity.
     */
    @Delete
    void deleteMedia(PlayListMedia playListMedias);

    //根据媒体ipd批量删除播放列表对应的数据
    @Query("DELETE FROM media_playList WHERE media_id IN (:mediaIds)")
    void deleteByMediaIds(List<Integer> mediaIds);

}
