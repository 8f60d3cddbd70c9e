/*
 * Builds the play list for a PlayAudioData on a background thread, from a saved playlist's rows
 * when playListId is positive or else from the audio files beside data's path. It then rotates the
 * list so the requested track comes first and posts it to the Listener on the main thread.
 * updatePlayAudioData stores the last played data in AudioSettings under "play_audio_data".
 */
package app.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.dbdata.entity.PlayListMedia;
import com.transsion.dbdata.helpder.AudioRoomDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.analytics.AudioSettings;
import executor.BackgroundExecutor;

/**
 * Loads the play list that goes with a PlayAudioData (a saved playlist, or the audio files of
 * the played file's folder) and keeps the last played data.
 */
public class DataHelper {
    /**
     * Lower-case extensions that isAudio accepts; names are lower-cased before lookup, so
     * "Song.MP3" passes.
     */
    public static final List<String> AUDIO_SUFFIXES = Arrays.asList(
            "mp3", "m4a", "aac", "wav", "ogg", "oga", "flac", "amr", "opus", "mid", "wma", "3gpp");

    public interface Listener {
        void onBucketsLoaded(ArrayList<AudioItem> items);

        void onLoadResult(ArrayList list);
    }

    private final Context context;
    /**
     * Read when the result is posted, not when loading starts, so a listener set or cleared
     * meanwhile decides who is told.
     */
    private Listener listener;

    public DataHelper(Context context) {
        this.context = context;
    }

    public static boolean isValidId(long id) {
        return id > 0;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void updatePlayAudioData(PlayAudioData data) {
        AudioSettings.putObject(context, "play_audio_data", data);
    }

    /**
     * The list starts with the requested item and goes on in list order, so its first entry is
     * the one to play. Answers on the main thread through onLoadResult.
     */
    public void loadPlayList(PlayAudioData data) {
        BackgroundExecutor.execute(() -> {
            ArrayList<AudioItem> list = data.playListId > 0 ? loadSavedList((int) data.playListId) : loadFolder(data);
            int at = indexOf(list, data);
            // Rotation keeps order and wraps: with [a, b, c, d] and c at 2, rotating by -2 gives
            // [c, d, a, b]; a miss (-1) or index 0 leaves the list as loaded.
            if (at > 0) {
                Collections.rotate(list, -at);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onLoadResult(list);
                }
            });
        });
    }

    ArrayList<AudioItem> loadSavedList(int playListId) {
        ArrayList<AudioItem> list = new ArrayList<>();
        List<PlayListMedia> rows = AudioRoomDatabase.getInstance(context).getPlayListMediaDao()
                .selectMediaByPlayListWithLimit(playListId, Integer.MAX_VALUE);
        for (PlayListMedia row : rows) {
            // Rows without a path are skipped; each kept item takes its id from the row's
            // media_id, not from the file.
            if (row._data != null) {
                AudioItem item = AudioItem.fromFile(new File(row._data));
                item.id = row.media_id;
                list.add(item);
            }
        }
        return list;
    }

    static ArrayList<AudioItem> loadFolder(PlayAudioData data) {
        ArrayList<AudioItem> list = new ArrayList<>();
        if (data.data == null) {
            return list;
        }
        File file = new File(data.data);
        File[] files = file.getParentFile() == null ? null : file.getParentFile().listFiles();
        // With no parent folder or one that cannot be listed, the list falls back to the played
        // file alone, still subject to the audio checks below.
        if (files == null) {
            files = new File[]{file};
        }
        // Files are ordered by pathname before filtering, which fixes the folder order that the
        // rotation then starts from.
        Arrays.sort(files);
        for (File f : files) {
            if (f.isFile() && isAudio(f.getName())) {
                list.add(AudioItem.fromFile(f));
            }
        }
        return list;
    }

    public static boolean isAudio(String name) {
        int dot = name.lastIndexOf('.');
        // dot > 0 rejects names with no extension and names that start with a dot, such as ".mp3".
        return dot > 0 && AUDIO_SUFFIXES.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    static int indexOf(List<AudioItem> list, PlayAudioData data) {
        for (int i = 0; i < list.size(); i++) {
            AudioItem item = list.get(i);
            // An item matches on a positive mediaId or on an equal path; the first match in list
            // order wins.
            if ((isValidId(data.mediaId) && item.id == data.mediaId)
                    || (data.data != null && data.data.equals(item.data))) {
                return i;
            }
        }
        return -1;
    }
}
