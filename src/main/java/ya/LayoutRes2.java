package ya;

import com.transsion.magicshow.R;

/** Layouts of the audio side, read through this table. */
public class LayoutRes2 {
    public static final int dialog_details = R.layout.dialog_details;
    public static final int item_bucket_fragment_info = R.layout.item_bucket_fragment_info;
}
