/*
 * Room queries for the url_js table: look up a script by script_key, list or delete all, update,
 * and insert with REPLACE so a conflicting row is overwritten.
 */
package app.convert.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.transsion.dbdata.beans.sniff.SniffScriptBean;

import java.util.List;

@Dao
public interface SniffScriptDao {
    @Query("SELECT * FROM url_js WHERE script_key = :script_key")
    SniffScriptBean getSniffScriptByKey(String script_key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSniffScript(SniffScriptBean info);

    @Query("SELECT * FROM url_js")
    List<SniffScriptBean> getAllSniffScripts();

    @Update
    void updateSniffScript(SniffScriptBean info);

    @Query("DELETE FROM url_js")
    void deleteAll();
}
