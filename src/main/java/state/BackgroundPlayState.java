package state;

/** Set while the video plays on in the background (the mini bar's background play). */
public class BackgroundPlayState {
    public static volatile boolean active;
}
