package request;

/**
 * The player's auth request; its callers stay out of the build (README) with the player SDK.
 */
public class PlayerAuthRequest {

    /**
     * Receives the request's outcome; player.callback.PlayerAuthCallback implements it.
     */
    public interface Callback {
    }
}
