/*
 * Gives the widget library's colour resource ids local names. Each field copies the id of the
 * same-named colour from that library's generated R.color class, so the player's bar code can read
 * every colour through this one class. Nothing is computed here.
 */
package widgetres;

/**
 * The widget library's colour ids that the player's bars read, by name.
 */
public final class WidgetColors {
    public static final int os_altitude_primary_color = com.transsion.magicshow.R.color.os_altitude_primary_color;
    public static final int os_altitude_quaternary_color = com.transsion.magicshow.R.color.os_altitude_quaternary_color;
    public static final int os_fill_icon_primary_color = com.transsion.magicshow.R.color.os_fill_icon_primary_color;
    public static final int os_fill_icon_quaternary_color = com.transsion.magicshow.R.color.os_fill_icon_quaternary_color;
    public static final int os_fill_icon_secondary_color = com.transsion.magicshow.R.color.os_fill_icon_secondary_color;
    public static final int os_fill_icon_tertiary_color = com.transsion.magicshow.R.color.os_fill_icon_tertiary_color;
    public static final int os_fill_icon_toggle_color = com.transsion.magicshow.R.color.os_fill_icon_toggle_color;
    public static final int os_platform_basic_color_hios = com.transsion.magicshow.R.color.os_platform_basic_color_hios;
    public static final int os_text_primary_color = com.transsion.magicshow.R.color.os_text_primary_color;
    public static final int os_text_quinary_color = com.transsion.magicshow.R.color.os_text_quinary_color;
    public static final int os_text_secondary_color = com.transsion.magicshow.R.color.os_text_secondary_color;
    public static final int os_text_tertiary_color = com.transsion.magicshow.R.color.os_text_tertiary_color;

    /**
     * The private constructor stops instances from being made; the class exists only for its
     * static fields.
     */
    private WidgetColors() {
    }
}
