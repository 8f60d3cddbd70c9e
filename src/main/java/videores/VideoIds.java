package videores;

/**
 * Resource ids (view) of the video pages, by name.
 */
public final class VideoIds {
    public static final int os_foot_opt_bar_item_icon = com.transsion.magicshow.R.id.os_foot_opt_bar_item_icon;

    private VideoIds() {
    }
}
