/*
 * Attribute indexes of the LoginUI styleable, copied from R.styleable. Each one is a position in
 * the TypedArray returned for the LoginUI array. The array itself is not held here, so a caller
 * takes it from R.styleable.LoginUI.
 */
package res;

/**
 * Resource ids of the account module, by name.
 */
public final class StyleableAttrRes {
    public static final int LoginUI_actionbar_show_back = com.transsion.magicshow.R.styleable.LoginUI_actionbar_show_back;
    public static final int LoginUI_actionbar_show_faq = com.transsion.magicshow.R.styleable.LoginUI_actionbar_show_faq;
    public static final int LoginUI_actionbar_title_res = com.transsion.magicshow.R.styleable.LoginUI_actionbar_title_res;
    /**
     * The ext_ entries come in _res and _url pairs for agreement, developer and privacy. Each
     * index reads a separate attribute.
     */
    public static final int LoginUI_ext_agreement_res = com.transsion.magicshow.R.styleable.LoginUI_ext_agreement_res;
    public static final int LoginUI_ext_agreement_url = com.transsion.magicshow.R.styleable.LoginUI_ext_agreement_url;
    public static final int LoginUI_ext_developer_res = com.transsion.magicshow.R.styleable.LoginUI_ext_developer_res;
    public static final int LoginUI_ext_developer_url = com.transsion.magicshow.R.styleable.LoginUI_ext_developer_url;
    public static final int LoginUI_ext_privacy_res = com.transsion.magicshow.R.styleable.LoginUI_ext_privacy_res;
    public static final int LoginUI_ext_privacy_url = com.transsion.magicshow.R.styleable.LoginUI_ext_privacy_url;
    /**
     * This index and show_dialog_style are read from the same LoginUI TypedArray as the action bar
     * indexes above.
     */
    public static final int LoginUI_loading_res = com.transsion.magicshow.R.styleable.LoginUI_loading_res;
    public static final int LoginUI_show_dialog_style = com.transsion.magicshow.R.styleable.LoginUI_show_dialog_style;
}
