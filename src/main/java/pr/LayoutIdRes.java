/*
 * Each of the six constants takes the value of the same-named field in
 * com.transsion.magicshow.R.layout, giving the account module names for its input layouts.
 */
package pr;

/**
 * Resource ids of the account module, by name.
 */
public final class LayoutIdRes {
    /**
     * Layout ids are inflated with LayoutInflater, unlike the view ids of ViewIdRes.
     */
    public static final int xn_account_id_input = com.transsion.magicshow.R.layout.xn_account_id_input;
    public static final int xn_account_input = com.transsion.magicshow.R.layout.xn_account_input;
    public static final int xn_contact_input = com.transsion.magicshow.R.layout.xn_contact_input;
    public static final int xn_email_association = com.transsion.magicshow.R.layout.xn_email_association;
    public static final int xn_format_view = com.transsion.magicshow.R.layout.xn_format_view;
    public static final int xn_view_captcha_input = com.transsion.magicshow.R.layout.xn_view_captcha_input;
}
