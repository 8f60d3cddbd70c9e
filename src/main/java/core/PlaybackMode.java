package core;

/** How the video plays outside the player screen: 0 not at all (the mini bar was dismissed). */
public class PlaybackMode {
    public static volatile int mode;
}
