package build;

/** The distribution channel of this build: Google Play (true) or preinstalled (false). */
public final class ChannelConfig {
    public static final boolean isGp = true;

    private ChannelConfig() {
    }
}
