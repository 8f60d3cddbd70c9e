package widgetres;

/**
 * The widget library's style ids that the player's bars read, by name.
 */
public final class WidgetStyles {
    public static final int OsFootOptPopupStyle = com.transsion.magicshow.R.style.OsFootOptPopupStyle;

    private WidgetStyles() {
    }
}
