package playerres;

/**
 * Resource ids (layout) of the player's widgets, by name.
 */
public final class PlayerLayouts {
    public static final int layout_error_refrash = com.transsion.magicshow.R.layout.layout_error_refrash;
    public static final int custom_os_foot_opt_bar_item = com.transsion.magicshow.R.layout.custom_os_foot_opt_bar_item;

    private PlayerLayouts() {
    }
}
