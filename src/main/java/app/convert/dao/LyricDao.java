/*
 * Room contract for lyric_data: look up one row by media_id, or insert one and replace any row
 * that clashes.
 */
package app.convert.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.transsion.dbdata.beans.LyricData;

@Dao
public interface LyricDao {
    @Query("SELECT * FROM lyric_data WHERE media_id = :media_id")
    LyricData findByMediaId(int media_id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LyricData lyricData);
}
