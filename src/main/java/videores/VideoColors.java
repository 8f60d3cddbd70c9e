package videores;

/**
 * Resource ids (colour) of the video pages, by name.
 */
public final class VideoColors {
    public static final int online_video_bottom_tab_text_color = com.transsion.magicshow.R.color.online_video_bottom_tab_text_color;

    private VideoColors() {
    }
}
