package res;

/**
 * Dimension ids that the widget library reads, by name.
 */
public final class DimenRes {
    public static final int os_icon_textview_default_size = com.transsion.magicshow.R.dimen.os_icon_textview_default_size;
    public static final int os_dimen_icon_common_size = com.transsion.magicshow.R.dimen.os_dimen_icon_common_size;
    public static final int os_dimen_seekbar_thumb_out_width_hios = com.transsion.magicshow.R.dimen.os_dimen_seekbar_thumb_out_width_hios;

    private DimenRes() {
    }
}
