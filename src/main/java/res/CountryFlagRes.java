/*
 * Each field holds the same string id as the AppStringIds field of the same name, so callers reach
 * it through this holder.
 */
package res;

/**
 * Resource ids of the account module, by name.
 */
public final class CountryFlagRes {
    public static final int HK = app.res2.AppStringIds.HK;
    public static final int MO = app.res2.AppStringIds.MO;
    public static final int TW = app.res2.AppStringIds.TW;
    public static final int xn_china = app.res2.AppStringIds.xn_china;
    /**
     * Also held in StringRes under this name and read from the same AppStringIds field, so both
     * holders always give the same id.
     */
    public static final int xn_dialog_set_pwd = app.res2.AppStringIds.xn_dialog_set_pwd;
    public static final int xn_language = app.res2.AppStringIds.xn_language;
    public static final int xn_not_set_pwd = app.res2.AppStringIds.xn_not_set_pwd;
    public static final int xn_set_pwd_note = app.res2.AppStringIds.xn_set_pwd_note;
}
