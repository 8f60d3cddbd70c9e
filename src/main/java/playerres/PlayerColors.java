package playerres;

/**
 * Resource ids (colour) of the player's widgets, by name.
 */
public final class PlayerColors {
    public static final int online_video_bottom_player_operate_bar = com.transsion.magicshow.R.color.online_video_bottom_player_operate_bar;
    public static final int transparent = com.transsion.magicshow.R.color.transparent;

    private PlayerColors() {
    }
}
