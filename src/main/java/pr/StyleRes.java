package pr;

/**
 * Resource ids of the account module, by name.
 */
public final class StyleRes {
    public static final int OsListPopupWindowStyle = app.res.StyleResources.OsListPopupWindowStyle;
    public static final int font_black_14 = com.transsion.magicshow.R.style.font_black_14;
    public static final int font_black_14_t40 = com.transsion.magicshow.R.style.font_black_14_t40;
}
