/*
 * Declares the Room contract for stored subtitle settings: inserts overwrite a row with the same
 * key, and findLatest reads the row with the greatest time.
 */
package app.convert.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.transsion.dbdata.beans.SubtitleSettingData;

@Dao
public interface SubtitleSettingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SubtitleSettingData setting);

    @Query("SELECT * FROM SubtitleSetting WHERE time = (SELECT MAX(time) FROM SubtitleSetting)")
    SubtitleSettingData findLatest();
}
