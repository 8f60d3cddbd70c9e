package monitor;

/** Set while a video file is being renamed, so its disappearance is not taken for a deletion. */
public class RenameTracker {
    public static volatile boolean renaming;

    public static boolean isRenaming() {
        return renaming;
    }

    public static void setRenaming(boolean renaming) {
        RenameTracker.renaming = renaming;
    }
}
