/*
 * Room contract for the music_video table: whole-table and id-list reads, single-row lookups by
 * path, id or display name, exact-match search, bulk replacing insert, update and deletes.
 */
package app.convert.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.transsion.dbdata.beans.musicvideo.MusicVideoDataBean;

import java.util.List;

@Dao
public interface MusicVideoDao {
    @Query("SELECT * FROM music_video")
    List<MusicVideoDataBean> getAll();

    /**
     * Room expands the list into one placeholder per element; an empty list matches no rows.
     */
    @Query("SELECT * FROM music_video WHERE id IN (:userIds)")
    List<MusicVideoDataBean> findByIds(List<Integer> userIds);

    /**
     * Single-row lookups like this one return the first matching row, or null when none match.
     */
    @Query("SELECT * FROM music_video WHERE data = :path")
    MusicVideoDataBean findByPath(String path);

    @Query("SELECT * FROM music_video WHERE id = :id")
    MusicVideoDataBean findById(int id);

    @Query("SELECT * FROM music_video WHERE displayName = :displayName")
    MusicVideoDataBean findByDisplayName(String displayName);

    @Query("SELECT * FROM music_video WHERE title = :title AND id IN (:ids)")
    List<MusicVideoDataBean> findByTitleAndIds(String title, List<Integer> ids);

    /**
     * Matches whole values only: a search for "abc" finds a title or name of exactly "abc", not
     * "abcd".
     */
    @Query("SELECT * FROM music_video WHERE title = :searchText OR displayName = :searchText")
    List<MusicVideoDataBean> searchByTitleOrName(String searchText);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MusicVideoDataBean> users);

    /**
     * Rows are matched by primary key; the return is the number updated, 0 when no row has the
     * bean's key.
     */
    @Update
    int update(MusicVideoDataBean infoBean);

    @Delete
    void delete(MusicVideoDataBean user);

    /**
     * Deleting an id that is not present changes nothing and raises no error.
     */
    @Query("DELETE FROM music_video WHERE id = :id")
    void deleteById(int id);
}
