package pr;

/**
 * Resource ids of the account module, by name.
 */
public final class DrawableRes {
    public static final int xn_icon_account = app.res2.DrawableIds.xn_icon_account;
    public static final int xn_icon_email = app.res2.DrawableIds.xn_icon_email;
}
