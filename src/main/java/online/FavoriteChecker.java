package online;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Whether an online (YouTube) video is among the favourites: 1 yes, 0 no. */
public class FavoriteChecker {
    public static final String PREFS = "online_favorites";

    public static int isFavorite(String youtubeId) {
        if (youtubeId == null) {
            return 0;
        }
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(youtubeId, false) ? 1 : 0;
    }
}
