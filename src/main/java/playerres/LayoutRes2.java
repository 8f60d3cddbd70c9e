package playerres;

/**
 * Resource ids (layout) of the player's widgets, by name.
 */
public final class LayoutRes2 {
    public static final int music_photo_view_layout_small = com.transsion.magicshow.R.layout.music_photo_view_layout_small;

    private LayoutRes2() {
    }
}
