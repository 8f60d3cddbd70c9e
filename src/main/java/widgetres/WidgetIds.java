/*
 * Gives the widget library's view ids local names. Each field copies the same-named id from that
 * library's R.id class, for finding views inside the library's inflated bar layouts.
 */
package widgetres;

/**
 * The widget library's view ids that the player's bars read, by name.
 */
public final class WidgetIds {
    public static final int os_fob_layout = com.transsion.magicshow.R.id.os_fob_layout;
    public static final int os_foot_opt_bar_container = com.transsion.magicshow.R.id.os_foot_opt_bar_container;
    public static final int os_foot_opt_bar_item_icon = com.transsion.magicshow.R.id.os_foot_opt_bar_item_icon;
    public static final int os_foot_opt_bar_item_text = com.transsion.magicshow.R.id.os_foot_opt_bar_item_text;
    public static final int os_foot_opt_bar_popup_item_text = com.transsion.magicshow.R.id.os_foot_opt_bar_popup_item_text;
    public static final int os_stub_fpb_red_point = com.transsion.magicshow.R.id.os_stub_fpb_red_point;

    /**
     * The private constructor stops instances from being made.
     */
    private WidgetIds() {
    }
}
