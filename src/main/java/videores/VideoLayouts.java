package videores;

/**
 * Resource ids (layout) of the video pages, by name.
 */
public final class VideoLayouts {
    public static final int no_title_item_for_foot_operation_bar = com.transsion.magicshow.R.layout.no_title_item_for_foot_operation_bar;

    private VideoLayouts() {
    }
}
