package broadcast;

/**
 * The broadcast that tells an account change.
 */
public class BroadcastActions {
    public static String get() {
        return "intent.action.PALM_ID_CHANGE";
    }
}
