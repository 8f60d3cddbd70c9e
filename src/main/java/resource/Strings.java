/*
 * String ids copied from AppStringIds. Three of them are also in res.StringRes from the same
 * source, while xn_pwd_too_weak is held only here.
 */
package resource;

/**
 * Resource ids of the account module, by name.
 */
public final class Strings {
    public static final int xn_frequent_operation = app.res2.AppStringIds.xn_frequent_operation;
    public static final int xn_loading = app.res2.AppStringIds.xn_loading;
    public static final int xn_net_unavailable = app.res2.AppStringIds.xn_net_unavailable;
    public static final int xn_pwd_too_weak = app.res2.AppStringIds.xn_pwd_too_weak;
}
