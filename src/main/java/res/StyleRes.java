package res;

/**
 * Resource ids of the account module, by name.
 */
public final class StyleRes {
    public static final int XNLoginUI = com.transsion.magicshow.R.style.XNLoginUI;
    public static final int dialog_soft_input = com.transsion.magicshow.R.style.dialog_soft_input;
}
