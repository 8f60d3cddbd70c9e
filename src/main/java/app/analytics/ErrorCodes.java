package app.analytics;

/** Error codes of the media engine that the player treats specially. */
public final class ErrorCodes {
    /** extra of error 260 when the engine dropped undecodable content and plays on. */
    public static final int MEDIA_WARNING_DROP_CONTENT = -2000;

    private ErrorCodes() {
    }
}
