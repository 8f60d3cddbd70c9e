package ib;

/** Switches of the floating window's surfaces. */
public class Flags {
    /** The video surface lies over the window's cover (hidden and shown around item changes). */
    public static boolean useSurfaceOverlay;
    /** A second surface shows the subtitles over the video. */
    public static boolean enableSubtitleSurface;
}
