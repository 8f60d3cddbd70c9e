package res;

/**
 * Resource ids of the account module, by name.
 */
public final class LayoutIdRes {
    public static final int xn_action_bar = com.transsion.magicshow.R.layout.xn_action_bar;
    public static final int xn_activity_login = com.transsion.magicshow.R.layout.xn_activity_login;
}
