package pr;

/**
 * Resource ids of the account module, by name.
 */
public final class Strings {
    public static final int xn_language = app.res2.AppStringIds.xn_language;
}
