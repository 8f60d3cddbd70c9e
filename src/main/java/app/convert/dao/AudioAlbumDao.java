/*
 * Declares the Room contract for reading and writing AudioAlbum rows; AudioAlbumDaoImpl carries
 * out each query, and inserts overwrite any row with the same key rather than failing.
 */
package app.convert.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.transsion.dbdata.entity.AudioAlbum;

import java.util.List;

@Dao
public interface AudioAlbumDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AudioAlbum album);

    /**
     * A negative limitCount makes SQLite return every row.
     */
    @Query("SELECT * FROM AudioAlbum LIMIT :limitCount")
    LiveData<List<AudioAlbum>> observeAlbums(int limitCount);

    @Delete
    void delete(AudioAlbum data);

    @Query("SELECT * FROM AudioAlbum WHERE id=:id")
    AudioAlbum findById(int id);

    @Query("SELECT * FROM AudioAlbum")
    List<AudioAlbum> getAll();
}
