package ya;

import com.transsion.magicshow.R;

/** Dimensions of the audio side, read through this table. */
public class DimenRes {
    public static final int video_setting_window_height = R.dimen.video_setting_window_height;
}
