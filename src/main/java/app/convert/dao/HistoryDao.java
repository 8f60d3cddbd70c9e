/*
 * Declares the Room queries over the online_history table: reads ordered newest first by
 * last_watch_time, lookups by video, serial or source id, a full delete, a list delete and a
 * replacing insert. getAllHistory and observeAll run the same SQL; the first returns a list at
 * once, the second a LiveData that Room re-queries whenever the table changes.
 */
package app.convert.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RewriteQueriesToDropUnusedColumns;

import com.transsion.dbdata.beans.onlinevideo.HistoryBean;

import java.util.List;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM online_history ORDER BY last_watch_time DESC")
    List<HistoryBean> getAllHistory();

    @Query("DELETE FROM online_history")
    int deleteAll();

    @Query("SELECT * FROM online_history ORDER BY last_watch_time DESC")
    LiveData<List<HistoryBean>> observeAll();

    @Delete
    int delete(List<HistoryBean> infoBean);

    /**
     * Rows for one video, newest watch first; the next query adds is_intact = 1 and so returns a
     * subset of these rows.
     */
    @Query("SELECT * FROM online_history  where video_id=:vid ORDER BY last_watch_time DESC")
    List<HistoryBean> getByVideoId(long vid);

    @Query("SELECT * FROM online_history  where video_id=:vid and is_intact = 1 ORDER BY last_watch_time DESC")
    List<HistoryBean> getByVideoIdIntact(long vid);

    /**
     * There is no ORDER BY here, so rows come back in whatever order SQLite yields.
     */
    @Query("SELECT * FROM online_history where serialId=:id")
    List<HistoryBean> getBySerialId(long id);

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM online_history where source_id=:id")
    List<HistoryBean> getBySourceId(String id);

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM online_history where is_youtube=1")
    List<HistoryBean> getYoutubeHistory();

    /**
     * REPLACE deletes any row that clashes on a key before inserting; the return value is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(HistoryBean historyBean);
}
