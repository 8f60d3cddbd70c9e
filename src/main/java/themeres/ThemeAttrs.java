package themeres;

/**
 * Theme attribute ids that the widgets resolve, by name.
 */
public final class ThemeAttrs {
    public static final int os_platform_basic_color = com.transsion.magicshow.R.attr.os_platform_basic_color;

    private ThemeAttrs() {
    }
}
