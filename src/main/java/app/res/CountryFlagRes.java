/*
 * Gathers string resource ids of the account module in one class. Each constant copies the field
 * of the same name in app.res2.AppStringIds, so callers need one import while the ids stay defined
 * there.
 */
package app.res;

/**
 * Resource ids of the account module, by name.
 */
public final class CountryFlagRes {
    public static final int xn_country_hint = app.res2.AppStringIds.xn_country_hint;
    public static final int xn_country_region_hint = app.res2.AppStringIds.xn_country_region_hint;
    public static final int xn_login_app = app.res2.AppStringIds.xn_login_app;
    public static final int xn_merge_title = app.res2.AppStringIds.xn_merge_title;
    public static final int xn_merge_title_1 = app.res2.AppStringIds.xn_merge_title_1;
    public static final int xn_merge_title_2 = app.res2.AppStringIds.xn_merge_title_2;
    public static final int xn_midpoint = app.res2.AppStringIds.xn_midpoint;
    public static final int xn_privacy_version = app.res2.AppStringIds.xn_privacy_version;
    public static final int xn_user_agreement_version = app.res2.AppStringIds.xn_user_agreement_version;
}
