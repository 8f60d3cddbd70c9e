package ya;

import com.transsion.magicshow.R;

/** View ids of the audio side, read through this table. */
public class ViewIds {
    public static final int rv_bucket_fragment_info = R.id.rv_bucket_fragment_info;
    public static final int tv_item_bucket_fragment_info_title = R.id.tv_item_bucket_fragment_info_title;
    public static final int tv_item_bucket_fragment_info_content = R.id.tv_item_bucket_fragment_info_content;
}
