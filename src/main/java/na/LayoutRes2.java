package na;

import com.transsion.magicshow.R;

/** Layouts of the player's views, read through this table. */
public class LayoutRes2 {
    public static final int dialog_trans_complete = R.layout.dialog_trans_complete;
}
