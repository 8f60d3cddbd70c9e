package playerres;

/**
 * Resource ids (id) of the player's widgets, by name.
 */
public final class Ids {
    public static final int circleView = com.transsion.magicshow.R.id.circleView;
    public static final int siv_album = com.transsion.magicshow.R.id.siv_album;
    public static final int def_album = com.transsion.magicshow.R.id.def_album;
    public static final int def_logo = com.transsion.magicshow.R.id.def_logo;

    private Ids() {
    }
}
