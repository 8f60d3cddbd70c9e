package ads;

/** Whether ads are switched on. */
public class AdSwitch {
    private static final AdSwitch INSTANCE = new AdSwitch();

    private boolean enabled;

    public static AdSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
