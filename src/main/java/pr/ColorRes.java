package pr;

/**
 * Resource ids of the account module, by name.
 */
public final class ColorRes {
    public static final int xn_input_logo_color = app.res.ColorRes2.xn_input_logo_color;
    public static final int xn_input_logo_color_s = app.res.ColorRes2.xn_input_logo_color_s;
    public static final int xn_line = app.res.ColorRes2.xn_line;
    public static final int xn_line_s = app.res.ColorRes2.xn_line_s;
}
