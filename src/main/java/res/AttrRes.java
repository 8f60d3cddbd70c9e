package res;

/**
 * Resource ids of the account module, by name.
 */
public final class AttrRes {
    public static final int actionbar_show_back = com.transsion.magicshow.R.attr.actionbar_show_back;
    public static final int actionbar_show_faq = com.transsion.magicshow.R.attr.actionbar_show_faq;
    public static final int actionbar_title_res = com.transsion.magicshow.R.attr.actionbar_title_res;
    public static final int ext_agreement_res = com.transsion.magicshow.R.attr.ext_agreement_res;
    public static final int ext_agreement_url = com.transsion.magicshow.R.attr.ext_agreement_url;
    public static final int ext_developer_res = com.transsion.magicshow.R.attr.ext_developer_res;
    public static final int ext_developer_url = com.transsion.magicshow.R.attr.ext_developer_url;
    public static final int ext_privacy_res = com.transsion.magicshow.R.attr.ext_privacy_res;
    public static final int ext_privacy_url = com.transsion.magicshow.R.attr.ext_privacy_url;
    public static final int loading_res = com.transsion.magicshow.R.attr.loading_res;
    public static final int show_dialog_style = com.transsion.magicshow.R.attr.show_dialog_style;
}
