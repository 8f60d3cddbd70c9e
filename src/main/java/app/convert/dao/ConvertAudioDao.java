/*
 * Room data-access interface for the convert_audio table. It inserts with overwrite on conflict,
 * updates, and deletes by mediaId or all rows. It looks up single rows by data path or mediaId,
 * and lists rows newest convert_time first.
 */
package app.convert.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.transsion.dbdata.entity.ConvertAudio;

import java.util.List;

@Dao
public interface ConvertAudioDao {
	/**
	 * Returns the new rowid. A row clashing on a unique or primary key replaces the stored one
	 * instead of failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long  insertConvert(ConvertAudio audio);

	@Update
	int updateConvert(ConvertAudio audio);

	@Query("DELETE FROM convert_audio WHERE mediaId =:media_id")
	void deleteByMediaId(int media_id);

	@Query("DELETE FROM convert_audio")
	int deleteAll();

	/**
	 * Returns null when no row matches.
	 */
	@Query("SELECT * FROM convert_audio WHERE data=:data")
	ConvertAudio getByDataPath(String data);

	@Query("SELECT * FROM convert_audio WHERE mediaId=:mediaId")
	ConvertAudio getByMediaId(int mediaId);

	@Query("SELECT * FROM convert_audio ORDER BY convert_time DESC LIMIT :limitCount")
	LiveData<List<ConvertAudio>> observeRecentConverts(int limitCount);

	@Query("SELECT data FROM convert_audio ORDER BY convert_time DESC")
	List<String> getConvertedPaths();
}
