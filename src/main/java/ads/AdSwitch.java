/*
 * Holds one process-wide on/off flag, which stays off until setEnabled(true) is called.
 * getInstance creates the instance lazily under a lock on the AdCacheManager class.
 */
package ads;

public class AdSwitch {
    public boolean enabled = false;

    public static AdSwitch instance;

    public AdSwitch() {
    }

    public static AdSwitch getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdSwitch();
                }
            }
        }

        return instance;
    }

    /**
     * 设置开关
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
