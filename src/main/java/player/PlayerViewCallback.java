package player;

/**
 * What a player view is to its controller; com.transsion.magicvideo.widgets.VideoPlayerView
 * implements it. Nothing calls through this type, so it declares no members.
 */
public interface PlayerViewCallback {
}
