/*
 * Each of the thirteen constants takes the value of the same-named field in
 * com.transsion.magicshow.R.id, so the account module finds its views by these names.
 */
package pr;

/**
 * Resource ids of the account module, by name.
 */
public final class ViewIdRes {
    /**
     * Android assigns one id per name across all layouts, so a constant such as line or edit finds
     * its view in whichever inflated layout declares that id.
     */
    public static final int accountLeftL = com.transsion.magicshow.R.id.accountLeftL;
    public static final int captcha = com.transsion.magicshow.R.id.captcha;
    public static final int captchaLogo = com.transsion.magicshow.R.id.captchaLogo;
    public static final int cc = com.transsion.magicshow.R.id.cc;
    public static final int edit = com.transsion.magicshow.R.id.edit;
    public static final int fullNameEdit = com.transsion.magicshow.R.id.fullNameEdit;
    public static final int line = com.transsion.magicshow.R.id.line;
    public static final int line1 = com.transsion.magicshow.R.id.line1;
    public static final int listView = com.transsion.magicshow.R.id.listView;
    public static final int logo = com.transsion.magicshow.R.id.logo;
    public static final int num = com.transsion.magicshow.R.id.num;
    public static final int startLogo = com.transsion.magicshow.R.id.startLogo;
    /**
     * findViewById returns null when the searched layout does not declare the id.
     */
    public static final int xn_delete_all = com.transsion.magicshow.R.id.xn_delete_all;
}
