package app.res;

/**
 * Resource ids of the account module, by name.
 */
public final class DrawableRes2 {
    public static final int xn_icon_search = app.res2.DrawableIds.xn_icon_search;
}
