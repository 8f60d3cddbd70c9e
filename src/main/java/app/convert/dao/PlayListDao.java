/*
 * Room contract for the playlist table: newest-first reads capped by a row limit, update, insert
 * and delete by id.
 */
package app.convert.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.transsion.dbdata.entity.PlayList;

import java.util.List;

@Dao
public interface PlayListDao {
    /**
     * getRecent, getLatest and observeRecent all run this SQL; in SQLite a negative limitCount
     * removes the cap.
     */
    @Query("SELECT * FROM playlist ORDER BY setup_time DESC  LIMIT :limitCount")
    List<PlayList> getRecent(int limitCount);

    @Query("SELECT * FROM playlist ORDER BY setup_time DESC LIMIT :limitCount")
    List<PlayList> getLatest(int limitCount);

    @Query("SELECT * FROM playlist ORDER BY setup_time DESC LIMIT :limitCount")
    LiveData<List<PlayList>> observeRecent(int limitCount);

    @Update
    int update(PlayList playList);

    /**
     * With the default conflict strategy, inserting an existing primary key aborts and throws.
     */
    @Insert
    long insert(PlayList info);

    @Query("DELETE FROM playlist WHERE id =:id")
    int deleteById(int id);
}
