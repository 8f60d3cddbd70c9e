package playerres;

/**
 * Resource ids (drawable) of the player's widgets, by name.
 */
public final class DrawableRes {
    public static final int def_music_cover = com.transsion.magicshow.R.drawable.def_music_cover;

    private DrawableRes() {
    }
}
