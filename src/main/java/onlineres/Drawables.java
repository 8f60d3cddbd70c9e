package onlineres;

/**
 * Resource ids (drawable) of the online-video pages, by name.
 */
public final class Drawables {
    public static final int ic_online_cover_default = com.transsion.magicshow.R.drawable.ic_online_cover_default;

    private Drawables() {
    }
}
