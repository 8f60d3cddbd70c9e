package app.dao;

import com.blankj.utilcode.util.Utils;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.entity.PlayListMedia;
import com.transsion.dbdata.helpder.AudioRoomDatabase;

import java.util.List;

import app.convert.dao.PlayListMediaDao;

/** Keeps the playlist rows of an audio file in step with the file's current name and path. */
public class AudioDao {
    public static void update(AudioItem item) {
        if (item == null || item.id <= 0) {
            return;
        }
        PlayListMediaDao dao = AudioRoomDatabase.getInstance(Utils.getApp()).getPlayListMediaDao();
        List<PlayListMedia> rows = dao.selectByMediaId(item.id);
        for (PlayListMedia row : rows) {
            row.name = item.displayName;
            row._data = item.data;
        }
        if (!rows.isEmpty()) {
            dao.updateMediaList(rows);
        }
    }
}
