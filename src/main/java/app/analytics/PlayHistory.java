package app.analytics;

import com.blankj.utilcode.util.Utils;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.PlayAudioListData;
import com.transsion.dbdata.entity.PlayListMedia;
import com.transsion.dbdata.helpder.AudioRoomDatabase;

import app.convert.dao.PlayListMediaDao;
import executor.BackgroundExecutor;

/**
 * The recently played audio: one row per file with playlistFlag 1 in media_playList, its play
 * count and last play time.
 */
public class PlayHistory {
    public static final int FLAG_RECENT = 1;
    private static final PlayHistory INSTANCE = new PlayHistory();

    public static PlayHistory getInstance() {
        return INSTANCE;
    }

    /** Files without a media id share one id, so their rows are told apart by path. */
    static PlayListMedia byPath(PlayListMediaDao dao, String path) {
        for (PlayListMedia row : dao.selectRecentFlagOneMedia(Integer.MAX_VALUE)) {
            if (path.equals(row._data)) {
                return row;
            }
        }
        return null;
    }

    /** Records a play of the current item, when it is the file at path. */
    public void record(String path) {
        AudioItem item = PlayAudioListData.getInstance().playMediaItem();
        if (path == null || item == null || !path.equals(item.data)) {
            return;
        }
        BackgroundExecutor.execute(() -> {
            PlayListMediaDao dao = AudioRoomDatabase.getInstance(Utils.getApp()).getPlayListMediaDao();
            PlayListMedia row = item.id > 0 ? dao.selectFlagOneMediaByMedia(item.id) : byPath(dao, path);
            if (row == null) {
                row = new PlayListMedia();
                row.media_id = item.id;
                row.playlistFlag = FLAG_RECENT;
            }
            row.name = item.displayName;
            row._data = item.data;
            row.play_count++;
            row.record_time = System.currentTimeMillis();
            if (row.id == 0) {
                dao.insertMedia(row);
            } else {
                dao.updateMedia(row);
            }
        });
    }
}
