/*
 * Gives the account module's string ids under its own names, each copied from the field of the
 * same name in AppStringIds, so code here uses these names while the values are set in that class.
 */
package app.res;

/**
 * Resource ids of the account module, by name.
 */
public final class StringRes {
    /**
     * Each value is fixed when this class is compiled only if the AppStringIds field is itself a
     * constant; otherwise it is read when this class is first initialised.
     */
    public static final int xn_account_id_format_list_1 = app.res2.AppStringIds.xn_account_id_format_list_1;
    public static final int xn_account_id_format_list_2 = app.res2.AppStringIds.xn_account_id_format_list_2;
    public static final int xn_account_id_format_list_3 = app.res2.AppStringIds.xn_account_id_format_list_3;
    public static final int xn_account_id_format_list_4 = app.res2.AppStringIds.xn_account_id_format_list_4;
    public static final int xn_account_id_format_list_5 = app.res2.AppStringIds.xn_account_id_format_list_5;
    public static final int xn_account_note_1 = app.res2.AppStringIds.xn_account_note_1;
    public static final int xn_cancel = app.res2.AppStringIds.xn_cancel;
    public static final int xn_confirm = app.res2.AppStringIds.xn_confirm;
    public static final int xn_don = app.res2.AppStringIds.xn_don;
    public static final int xn_modify_account_id = app.res2.AppStringIds.xn_modify_account_id;
}
