package media;

import com.transsion.dbdata.beans.media.AudioItem;

import app.resources6.DrawableIds;

/** Default art of audio items. */
public class StringMask {
    /** The cover drawn when an item has neither an album image nor an embedded cover. */
    public static int getDefaultCoverResId(AudioItem item) {
        return DrawableIds.def_music_cover;
    }
}
