package device;

/**
 * Display facts that the screens' base activity picks its colours by.
 */
public class DeviceUtils {

    /**
     * Android reports no panel technology to apps, so every screen takes the standard background.
     */
    public static boolean isOledScreen() {
        return false;
    }
}
