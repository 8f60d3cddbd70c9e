package res;

/**
 * Colour ids that the widget library reads, by name.
 */
public final class ColorRes2 {
    public static final int os_icon_color = com.transsion.magicshow.R.color.os_icon_color;
    public static final int os_color_white100 = com.transsion.magicshow.R.color.os_color_white100;
    public static final int os_fill_weaker_hios = com.transsion.magicshow.R.color.os_fill_weaker_hios;
    public static final int os_grayfill_base_hios = com.transsion.magicshow.R.color.os_grayfill_base_hios;
    public static final int os_layer_low_hios = com.transsion.magicshow.R.color.os_layer_low_hios;
    public static final int os_platform_basic_color_hios = com.transsion.magicshow.R.color.os_platform_basic_color_hios;

    private ColorRes2() {
    }
}
