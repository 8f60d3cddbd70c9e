package helper;

import com.blankj.utilcode.util.Utils;

import app.analytics.AudioSettings;

/** The video list's style setting (4: the mini bar keeps the list it plays). */
public class ListStyleConfig {
    public static int getStyle() {
        return AudioSettings.getInt(Utils.getApp(), "video_list_style", 0);
    }
}
