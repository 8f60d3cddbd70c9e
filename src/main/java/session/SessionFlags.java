package session;

/**
 * The flags of the current sign-in session.
 */
public class SessionFlags {
    public static int value;
}
