/*
 * Declares Room access to SubtitleRecord rows filtered by _id and sub_track. Operations cover
 * inserting a row and returning its row id, updating a row by its primary key, and fetching the
 * record with sub_type 1 or with a given subtitle_path. A track's records can be listed highest
 * sub_track_time first, and every record sharing a path can be deleted.
 */
package app.convert.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.transsion.dbdata.beans.media.SubtitleRecord;

import java.util.List;

@Dao
public interface SubtitleRecordDao {
    @Insert
    long insert(SubtitleRecord subtitleRecord);

    @Update
    void update(SubtitleRecord subtitleRecord);

    @Query("SELECT * FROM SubtitleRecord WHERE _id =:media_id AND sub_track =:trackValue AND sub_type = 1")
    SubtitleRecord getDefaultTrack(int media_id, int trackValue);

    @Query("SELECT * FROM SubtitleRecord WHERE _id =:media_id AND sub_track =:trackValue AND subtitle_path =:path")
    SubtitleRecord findByPath(int media_id, int trackValue, String path);

    @Query("SELECT * FROM SubtitleRecord WHERE _id =:media_id AND sub_track =:trackValue ORDER BY sub_track_time DESC")
    List<SubtitleRecord> getTrackHistory(int media_id, int trackValue);

    @Query("DELETE FROM SubtitleRecord WHERE subtitle_path =:path")
    int deleteByPath(String path);
}
