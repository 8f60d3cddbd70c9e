/*
 * Declares the Room operations on the SubtitleHistory table: delete one entry, observe all rows as
 * LiveData, read up to a given number of rows, and insert an entry, replacing any conflicting row.
 */
package app.convert.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.transsion.dbdata.beans.SubtitleHistory;

import java.util.List;

/**
 * Subtitle history dao
 */
@Dao
public interface SubtitleHistoryDao {
    @Delete
    int delete(SubtitleHistory subtitleHistory);

    @Query("SELECT * FROM SubtitleHistory")
    LiveData<List<SubtitleHistory>> getAllLiveData();

    @Query("SELECT * FROM SubtitleHistory LIMIT :limit")
    List<SubtitleHistory> getLatest(int limit);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SubtitleHistory subtitleHistory);
}
