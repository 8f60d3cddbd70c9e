package history;

/** Where the audio being played was opened from; reported with the audio play time. */
public final class SourceType {
    public static volatile String current = "";

    private SourceType() {
    }
}
