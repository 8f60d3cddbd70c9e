package model;

/**
 * One tab of the online-video bottom bar: its title and its icons from the server (normal,
 * selected and alternative), with the local placeholders shown while they load.
 */
public class BottomImageBean {
    public String title;
    public String iconUrl;
    public String selectedIconUrl;
    public String altIconUrl;
    public int placeholder;
    public int selectedPlaceholder;
}
