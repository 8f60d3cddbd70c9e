package d8;

import com.blankj.utilcode.util.Utils;
import com.transsion.dbdata.entity.PlayList;
import com.transsion.dbdata.helpder.AudioRoomDatabase;

import java.util.ArrayList;
import java.util.List;

/** Builds the lists the audio pages show from the database. */
public class MediaItemHelper {
    /** The playlists as audio buckets, each with its number of songs; run off the main thread. */
    public static List<PlayList> buildAudioBucketList(ArrayList<PlayList> playLists) {
        List<PlayList> buckets = new ArrayList<>();
        if (playLists == null) {
            return buckets;
        }
        AudioRoomDatabase db = AudioRoomDatabase.getInstance(Utils.getApp());
        for (PlayList list : playLists) {
            list.count = db.getPlayListMediaDao().selectMediaIdsByPlayList(list.id).size();
            buckets.add(list);
        }
        return buckets;
    }
}
