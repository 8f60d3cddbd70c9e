/*
 * Layout ids copied from R.layout under identical names, to be inflated through a LayoutInflater;
 * the private constructor stops instantiation.
 */
package res;

/**
 * Layout ids of the widget library, by name.
 */
public final class OsLayoutRes {
    public static final int os_foot_opt_bar_popup_item = com.transsion.magicshow.R.layout.os_foot_opt_bar_popup_item;
    public static final int os_foot_opt_bar_root = com.transsion.magicshow.R.layout.os_foot_opt_bar_root;
    public static final int os_foot_opt_bar_item = com.transsion.magicshow.R.layout.os_foot_opt_bar_item;
    public static final int os_foot_opt_action_bar_item = com.transsion.magicshow.R.layout.os_foot_opt_action_bar_item;

    private OsLayoutRes() {
    }
}
