package app.common;

/** Marks that the media library changed since the play list was last checked. */
public class HashUtils {
    public static volatile boolean changed;
    public static volatile int changeCount;
}
