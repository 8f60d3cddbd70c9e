package menu;

/** One row of a settings menu: what it is and its current state, as shown. */
public class SettingsMenuItem {
    public String name;
    public String state;

    public SettingsMenuItem(String name, String state) {
        this.name = name;
        this.state = state;
    }
}
