/*
 * Reads and writes the video database's per-file play records and per-media audio tracks.
 * saveStates finds a record by the item's file path, updates it with the current state, and
 * inserts a new one when none exists, so each path has at most one record from here. Runs its
 * queries on the caller's thread.
 */
package repository;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.dbdata.database.AudioTrack;
import com.transsion.dbdata.database.VideoRoomDatabase;
import com.transsion.dbdata.videodata.PlayerStates;
import com.transsion.dbdata.videoentity.VideoRecord;

import app.convert.dao.VideoRecordDao;

/** The video database's play records: the play state of each video, and its chosen audio track. */
public class PlayRecordRepo {

    /**
     * Looks up the audio track by media id in the database of the app's context.
     */
    public static AudioTrack queryAudioTrack(int mediaId) {
        return VideoRoomDatabase.getInstance(Utils.getApp()).audioTrackDao().findById(mediaId);
    }

    /** Writes the item's position, subtitle and completion; one record per file, kept up to date. */
    public static void saveStates(Context context, PlayVideoData data, MediaItem item, PlayerStates states) {
        // Records are keyed by file path, so an item without one is not saved.
        if (item == null || item.data == null) {
            return;
        }
        VideoRecordDao dao = VideoRoomDatabase.getInstance(context).videoRecordDao();
        // The path lookup decides between insert and update below.
        VideoRecord record = dao.getVideoByData(item.data);
        boolean isNew = record == null;
        if (isNew) {
            record = new VideoRecord();
            record.data = item.data;
        }
        // Overwritten on every save, so an existing record follows the item's current id.
        record._id = item.id;
        // The cast keeps the low 32 bits; bucket ids made by listFolder come from String.hashCode
        // and so already fit.
        record.bucket_id = (int) item.bucketId;
        record.position = states.currentPosition;
        record.subtitle_index = states.subtitleIndex;
        record.duration = (int) item.duration;
        // Only state value 6 marks completion; any other value resets the flag to 0.
        record.isPlayCompleted = states.state == 6 ? 1 : 0;
        // Without data the record is marked as not in a virtual folder and its match name is
        // cleared.
        record.isVirtualFolder = data != null && data.isVirtualFolder ? 1 : 0;
        record.virtualFolder_matchName = data != null ? data.virtualFolderMatchName : null;
        record.date_modified = item.dateModified;
        // Save time in wall-clock milliseconds.
        record.record_date_modified = System.currentTimeMillis();
        if (isNew) {
            dao.insertVideoRecord(record);
        } else {
            dao.updateVideoRecord(record);
        }
    }
}
