package d8;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.entity.ConvertAudio;
import com.transsion.dbdata.entity.PlayListMedia;
import com.transsion.dbdata.entity.PlayList;
import com.transsion.dbdata.helpder.AudioRoomDatabase;

import java.io.File;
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

    /** The media library's row of a renamed song takes its new path and name. */
    public static void updateAudioPath(Context context, AudioItem item, String newPath) {
        MediaFileHelper.updatePath(context, item, newPath);
    }

    /**
     * The song's converted-audio and playlist rows follow it to the new path; the item then
     * carries that path and name. Run off the main thread.
     */
    public static void updateAudioRecords(Context context, AudioItem item, String newPath) {
        AudioRoomDatabase db = AudioRoomDatabase.getInstance(context);
        String newName = new File(newPath).getName();
        ConvertAudio convert = db.getConvertAudioDao().getByDataPath(item.data);
        if (convert != null) {
            convert.data = newPath;
            db.getConvertAudioDao().updateConvert(convert);
        }
        for (PlayListMedia media : db.getPlayListMediaDao().selectByData(item.data)) {
            media._data = newPath;
            media.name = newName;
            db.getPlayListMediaDao().updateMedia(media);
        }
        item.data = newPath;
        item.displayName = newName;
    }
}
