package app.res;

/**
 * Resource ids of the account module, by name.
 */
public final class StyleRes {
    public static final int AccountIdDialogTheme = com.transsion.magicshow.R.style.AccountIdDialogTheme;
    public static final int font_black_14_t65 = com.transsion.magicshow.R.style.font_black_14_t65;
    public static final int font_error_14 = com.transsion.magicshow.R.style.font_error_14;
}
