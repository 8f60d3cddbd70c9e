/*
 * Drawable ids copied from R.drawable under identical names. A caller passes them to a Context or
 * Resources to obtain the Drawable; the private constructor stops instantiation.
 */
package res;

/**
 * Drawable ids of the widget library, by name.
 */
public final class OsDrawableRes {
    /**
     * The popup background has three variants whose names end in different angle suffixes.
     */
    public static final int os_foot_opt_popup_background_curse_0_180 = com.transsion.magicshow.R.drawable.os_foot_opt_popup_background_curse_0_180;
    public static final int os_foot_opt_popup_background_curse_270 = com.transsion.magicshow.R.drawable.os_foot_opt_popup_background_curse_270;
    public static final int os_foot_opt_popup_background_curse_90 = com.transsion.magicshow.R.drawable.os_foot_opt_popup_background_curse_90;
    public static final int os_foot_option_bar_item_bg = com.transsion.magicshow.R.drawable.os_foot_option_bar_item_bg;
    public static final int os_ic_foot_more_hios = com.transsion.magicshow.R.drawable.os_ic_foot_more_hios;

    private OsDrawableRes() {
    }
}
