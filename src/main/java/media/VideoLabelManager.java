/*
 * Keeps each video's played flag in the private preferences file video_labels, keyed by the id as
 * text.
 */
package media;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.transsion.dbdata.beans.media.MediaItem;

/** The "new" label of videos: a video is new until it has been played. */
public class VideoLabelManager {
    private static final VideoLabelManager INSTANCE = new VideoLabelManager();

    public static VideoLabelManager getInstance() {
        return INSTANCE;
    }

    public SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("video_labels", Context.MODE_PRIVATE);
    }

    public boolean isNewLabel(MediaItem item, boolean check) {
        // True only when check is set and no true flag is stored for the id.
        return item != null && check && !prefs().getBoolean(String.valueOf(item.id), false);
    }

    public void setLabel(int id, boolean played) {
        // apply writes in the background. Storing false makes the video new again.
        prefs().edit().putBoolean(String.valueOf(id), played).apply();
    }
}
