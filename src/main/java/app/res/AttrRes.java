package app.res;

/**
 * Theme attribute ids the account module's widgets read.
 */
public final class AttrRes {
    public static final int os_platform_disabled_color = com.transsion.magicshow.R.attr.os_platform_disabled_color;
}
