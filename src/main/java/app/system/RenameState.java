package app.system;

/** Set while a media file is being renamed, so the play data is not checked half-way. */
public class RenameState {
    private static volatile boolean renaming;

    public static void setRenaming(boolean value) {
        renaming = value;
    }

    public static boolean isRenaming() {
        return renaming;
    }
}
