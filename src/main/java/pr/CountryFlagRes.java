package pr;

/**
 * Resource ids of the account module, by name.
 */
public final class CountryFlagRes {
    public static final int xn_phone_num = app.res2.AppStringIds.xn_phone_num;
}
