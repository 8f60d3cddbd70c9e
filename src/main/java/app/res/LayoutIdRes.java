/*
 * Gathers layout resource ids in one class. Each constant copies the field of the same name in
 * com.transsion.magicshow.R.layout, so account code can refer to these layouts through this class.
 */
package app.res;

/**
 * Resource ids of the account module, by name.
 */
public final class LayoutIdRes {
    public static final int os_actionbar_title_search_layout = com.transsion.magicshow.R.layout.os_actionbar_title_search_layout;
    public static final int xn_activity_country_select = com.transsion.magicshow.R.layout.xn_activity_country_select;
    public static final int xn_activity_login_successfully = com.transsion.magicshow.R.layout.xn_activity_login_successfully;
    public static final int xn_edit_account_id = com.transsion.magicshow.R.layout.xn_edit_account_id;
    public static final int xn_item_email_association = com.transsion.magicshow.R.layout.xn_item_email_association;
}
