package widgetres;

/**
 * The widget library's attribute ids that the player's bars read, by name.
 */
public final class WidgetAttrs {
    public static final int os_foot_more = com.transsion.magicshow.R.attr.os_foot_more;
    public static final int os_platform_basic_color = com.transsion.magicshow.R.attr.os_platform_basic_color;

    private WidgetAttrs() {
    }
}
