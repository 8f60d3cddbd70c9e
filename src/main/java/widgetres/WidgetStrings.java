package widgetres;

/**
 * The widget library's string ids that the player's bars read, by name.
 */
public final class WidgetStrings {
    public static final int os_foot_opt_bar_more = com.transsion.magicshow.R.string.os_foot_opt_bar_more;

    private WidgetStrings() {
    }
}
