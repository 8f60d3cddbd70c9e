/*
 * Room queries over online_user_history, where the is_uploaded column decides which rows are
 * observed and deleted. observeUploadable emits rows whose is_uploaded is 1 or less,
 * resetUploadedFlags sets every row to 0, and deleteUploadedOrPending removes rows holding 0 or 2.
 * Running the delete right after the reset therefore empties the table.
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
import com.transsion.dbdata.beans.onlinevideo.HistoryUserBean;

import java.util.List;

@Dao
public interface HistoryUserDao {
    @Query("SELECT * FROM online_user_history ORDER BY last_watch_time DESC")
    List<HistoryUserBean> getAll();

    /**
     * Reads from the user table into HistoryBean; the rewrite annotation makes Room select only
     * the columns HistoryBean maps.
     */
    @Query("SELECT * FROM online_user_history where video_id=:video_id")
    @RewriteQueriesToDropUnusedColumns
    List<HistoryBean> getByVideoId(long video_id);

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM online_user_history where serialId=:id")
    List<HistoryBean> getBySerialId(long id);

    @Query("SELECT * FROM online_user_history where video_id=:video_id and is_intact == 1")
    List<HistoryUserBean> getByVideoIdIntact(long video_id);

    @Query("SELECT * FROM online_user_history where is_uploaded <= 1  ORDER BY last_watch_time DESC")
    LiveData<List<HistoryUserBean>> observeUploadable();

    @Query("DELETE FROM online_user_history")
    int deleteAll();

    @Query("UPDATE online_user_history SET is_uploaded = 0")
    void resetUploadedFlags();

    /**
     * Rows with any other is_uploaded value, such as 1, survive this delete.
     */
    @Query("DELETE FROM online_user_history where is_uploaded == 0x00 or is_uploaded == 0x02")
    int deleteUploadedOrPending();

    @Delete
    int delete(List<HistoryUserBean> infoBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(HistoryUserBean historyBean);

    /**
     * Elements are inserted with REPLACE in list order, so of two beans sharing a key the later
     * one is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<HistoryUserBean> historyBean);
}
