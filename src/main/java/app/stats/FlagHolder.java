/*
 * Holds one lazily created, process-wide boolean flag; PvParams reads it to set its uvip field to
 * 1 or 0.
 */
package app.stats;

public class FlagHolder {
    public static FlagHolder instance;

    public static FlagHolder getInstance() {
        if (instance == null)
            instance = new FlagHolder();
        return instance;
    }

    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
