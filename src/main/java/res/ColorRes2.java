/*
 * Each of the thirteen constants takes the value of the same-named field in
 * com.transsion.magicshow.R.color. They are colour resource ids, not colours:
 * ContextCompat.getColor or Resources.getColor turns one into an ARGB int, and a colour-state
 * resource is read with getColorStateList instead.
 */
package res;

/**
 * Colour ids that the widget library reads, by name.
 */
public final class ColorRes2 {
    /**
     * Most names here end in _hios; os_icon_color, os_color_white100 and os_gray_fifth_color do
     * not.
     */
    public static final int os_icon_color = com.transsion.magicshow.R.color.os_icon_color;
    public static final int os_color_white100 = com.transsion.magicshow.R.color.os_color_white100;
    public static final int os_fill_weaker_hios = com.transsion.magicshow.R.color.os_fill_weaker_hios;
    public static final int os_grayfill_base_hios = com.transsion.magicshow.R.color.os_grayfill_base_hios;
    public static final int os_layer_low_hios = com.transsion.magicshow.R.color.os_layer_low_hios;
    public static final int os_platform_basic_color_hios = com.transsion.magicshow.R.color.os_platform_basic_color_hios;
    public static final int os_comp_color_actionbar_bg_hios = com.transsion.magicshow.R.color.os_comp_color_actionbar_bg_hios;
    public static final int os_comp_color_tab_bg_hios = com.transsion.magicshow.R.color.os_comp_color_tab_bg_hios;
    public static final int os_comp_color_tab_icon_hios = com.transsion.magicshow.R.color.os_comp_color_tab_icon_hios;
    public static final int os_gray_fifth_color = com.transsion.magicshow.R.color.os_gray_fifth_color;
    public static final int os_icon_secondary_hios = com.transsion.magicshow.R.color.os_icon_secondary_hios;
    public static final int os_text_info_hios = com.transsion.magicshow.R.color.os_text_info_hios;
    public static final int os_text_primary_hios = com.transsion.magicshow.R.color.os_text_primary_hios;

    /**
     * Private and never called, so the class serves only as a holder of constants.
     */
    private ColorRes2() {
    }
}
