/*
 * Dimension ids copied from the app's generated R.dimen class under identical names, so the widget
 * code takes them from one place. Each field is an Android resource id, not a size. A caller turns
 * it into pixels with Resources.getDimensionPixelSize or getDimension against a Context, and the
 * result then follows that Context's density and configuration.
 */
package res;

/**
 * Dimension ids that the widget library reads, by name.
 */
public final class DimenRes {
    public static final int os_icon_textview_default_size = com.transsion.magicshow.R.dimen.os_icon_textview_default_size;
    public static final int os_dimen_icon_common_size = com.transsion.magicshow.R.dimen.os_dimen_icon_common_size;
    public static final int os_dimen_seekbar_thumb_out_width_hios = com.transsion.magicshow.R.dimen.os_dimen_seekbar_thumb_out_width_hios;
    /**
     * These offset and curve ids come in variants whose names carry land or portrait, and each is
     * a separate resource to be looked up on its own.
     */
    public static final int os_curse_offset_land = com.transsion.magicshow.R.dimen.os_curse_offset_land;
    public static final int os_curse_offset_portrait = com.transsion.magicshow.R.dimen.os_curse_offset_portrait;
    public static final int os_curve_land = com.transsion.magicshow.R.dimen.os_curve_land;
    /**
     * The ids for the foot bar share the os_foot_bar_ prefix and all come from the same R.dimen
     * class as the rest.
     */
    public static final int os_foot_bar_item_safe_inset = com.transsion.magicshow.R.dimen.os_foot_bar_item_safe_inset;
    public static final int os_foot_bar_item_text_paddingTop = com.transsion.magicshow.R.dimen.os_foot_bar_item_text_paddingTop;
    public static final int os_foot_bar_item_text_size_portrait = com.transsion.magicshow.R.dimen.os_foot_bar_item_text_size_portrait;
    public static final int os_foot_bar_min_height = com.transsion.magicshow.R.dimen.os_foot_bar_min_height;
    public static final int os_foot_bar_min_height_curve_land = com.transsion.magicshow.R.dimen.os_foot_bar_min_height_curve_land;
    public static final int os_foot_bar_padding = com.transsion.magicshow.R.dimen.os_foot_bar_padding;
    public static final int os_foot_bar_padding_2 = com.transsion.magicshow.R.dimen.os_foot_bar_padding_2;
    public static final int os_foot_bar_padding_3 = com.transsion.magicshow.R.dimen.os_foot_bar_padding_3;
    public static final int os_foot_bar_popup_item_height = com.transsion.magicshow.R.dimen.os_foot_bar_popup_item_height;
    public static final int os_popup_menu_bg_margin = com.transsion.magicshow.R.dimen.os_popup_menu_bg_margin;

    /**
     * The constructor is private and empty, so the class is only a holder of constants and no
     * instance is made.
     */
    private DimenRes() {
    }
}
