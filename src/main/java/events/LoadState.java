package events;

/** Set while a play list load that the user asked for is pending. */
public class LoadState {
    public static volatile boolean pendingLoad;
}
