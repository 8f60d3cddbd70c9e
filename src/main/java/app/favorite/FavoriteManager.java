package app.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.transsion.dbdata.beans.media.AudioItem;

/** The "new" label of audio files (a file is new until it has been played once) and the favorites. */
public class FavoriteManager {
    private static final FavoriteManager INSTANCE = new FavoriteManager();

    public static FavoriteManager getInstance() {
        return INSTANCE;
    }

    SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("audio_new_label", Context.MODE_PRIVATE);
    }

    /** True while the item was never played; with markSeen the label is cleared at once. */
    public boolean isNewLabel(AudioItem item, boolean markSeen) {
        boolean isNew = !prefs().getBoolean(String.valueOf(item.id), false);
        if (markSeen) {
            setNewLabel(item.id, false);
        }
        return isNew;
    }

    public void setNewLabel(int id, boolean isNew) {
        prefs().edit().putBoolean(String.valueOf(id), !isNew).apply();
    }

    SharedPreferences favorites() {
        return Utils.getApp().getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    /** True when the audio file at this path is among the favorites. */
    public boolean isAudioFavorite(String path) {
        return favorites().getBoolean("audio:" + path, false);
    }

    /** True when the video file at this path is among the favorites. */
    public boolean isVideoFavorite(String path) {
        return favorites().getBoolean("video:" + path, false);
    }
}
