/*
 * Gives the widget library's dimension resource ids local names. Each field copies the same-named
 * id from that library's R.dimen class, including separate portrait, landscape and
 * curved-landscape values.
 */
package widgetres;

/**
 * The widget library's dimension ids that the player's bars read, by name.
 */
public final class WidgetDimens {
    public static final int os_curse_offset_land = com.transsion.magicshow.R.dimen.os_curse_offset_land;
    public static final int os_curse_offset_portrait = com.transsion.magicshow.R.dimen.os_curse_offset_portrait;
    public static final int os_curve_land = com.transsion.magicshow.R.dimen.os_curve_land;
    public static final int os_foot_bar_min_height = com.transsion.magicshow.R.dimen.os_foot_bar_min_height;
    public static final int os_foot_bar_min_height_curve_land = com.transsion.magicshow.R.dimen.os_foot_bar_min_height_curve_land;
    public static final int os_foot_bar_padding = com.transsion.magicshow.R.dimen.os_foot_bar_padding;

    /**
     * The private constructor stops instances from being made.
     */
    private WidgetDimens() {
    }
}
