package pr;

/**
 * Resource ids of the account module, by name.
 */
public final class StyleableAttrRes {
    public static final int[] InputView = com.transsion.magicshow.R.styleable.InputView;
    public static final int InputView_hint_resource = com.transsion.magicshow.R.styleable.InputView_hint_resource;
    public static final int InputView_show_line = com.transsion.magicshow.R.styleable.InputView_show_line;
}
