package playerres;

/**
 * Resource ids (id) of the player's widgets, by name.
 */
public final class IdRes {
    public static final int circleView = com.transsion.magicshow.R.id.circleView;
    public static final int siv_album = com.transsion.magicshow.R.id.siv_album;

    private IdRes() {
    }
}
