package playerres;

/**
 * Resource ids (layout) of the player's widgets, by name.
 */
public final class PlayerLayouts {
    public static final int layout_error_refrash = com.transsion.magicshow.R.layout.layout_error_refrash;

    private PlayerLayouts() {
    }
}
