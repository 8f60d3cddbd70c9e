package res;

/**
 * Resource ids of the account module, by name.
 */
public final class DrawableRes2 {
    public static final int xn_line_bg = app.res2.DrawableIds.xn_line_bg;
    public static final int xn_reduction = app.res2.DrawableIds.xn_reduction;
    public static final int xn_vk_bg = app.res2.DrawableIds.xn_vk_bg;
}
