/*
 * Declares the Room contract for AudioTrack rows: an insert that overwrites any row with the same
 * key, and a lookup by id.
 */
package app.convert.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.transsion.dbdata.database.AudioTrack;

@Dao
public interface AudioTrackDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AudioTrack track);

    @Query("SELECT * FROM AudioTrack WHERE id=:id")
    AudioTrack findById(int id);
}
