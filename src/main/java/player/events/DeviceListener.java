package player.events;

/**
 * Classes implementing this interface can listen for selected device events.
 */
public interface DeviceListener {
    /** Called when device volume or mutes state changed. */
    default void onDeviceVolumeChanged(int volume, boolean muted) {}

    /**
     * The empty default lets implementers override only the callbacks they need.
     */
    default void onVersionChanged(IntTriple version) {}
}
