package na;

import com.transsion.magicshow.R;

/** Ids of the player's views, read through this table. */
public class IdRes {
    public static final int btn_detail = R.id.btn_detail;
    public static final int btn_play = R.id.btn_play;
    public static final int tv_content = R.id.tv_content;
}
