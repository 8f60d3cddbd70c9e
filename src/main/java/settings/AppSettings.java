package settings;

/**
 * App-wide switches from the online-video configuration.
 */
public final class AppSettings {
    /** VIP content is offered: its badge shows on VIP items. */
    public static boolean vipEnabled;

    private AppSettings() {
    }
}
