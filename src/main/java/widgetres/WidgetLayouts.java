package widgetres;

/**
 * The widget library's layout ids that the player's bars read, by name.
 */
public final class WidgetLayouts {
    public static final int os_foot_action_bar_item = com.transsion.magicshow.R.layout.os_foot_action_bar_item;
    public static final int os_foot_opt_bar_item = com.transsion.magicshow.R.layout.os_foot_opt_bar_item;
    public static final int os_foot_opt_bar_popup_item = com.transsion.magicshow.R.layout.os_foot_opt_bar_popup_item;
    public static final int os_foot_opt_bar_root = com.transsion.magicshow.R.layout.os_foot_opt_bar_root;

    private WidgetLayouts() {
    }
}
