package widgetres;

/**
 * The widget library's drawable ids that the player's bars read, by name.
 */
public final class WidgetDrawables {
    public static final int os_foot_option_bar_item_bg = com.transsion.magicshow.R.drawable.os_foot_option_bar_item_bg;
    public static final int os_ic_foot_more_hios = com.transsion.magicshow.R.drawable.os_ic_foot_more_hios;

    private WidgetDrawables() {
    }
}
