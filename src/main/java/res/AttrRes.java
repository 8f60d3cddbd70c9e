/*
 * Each of the twenty-eight constants takes the value of the same-named field in
 * com.transsion.magicshow.R.attr. These are theme attribute ids, not values: a caller resolves one
 * against the current theme, for example with Theme.resolveAttribute or obtainStyledAttributes, so
 * the value it yields depends on the theme in use.
 */
package res;

/**
 * Attribute ids of the account module and the widget library, by name.
 */
public final class AttrRes {
    /**
     * The actionbar_ entries form one group of three attributes.
     */
    public static final int actionbar_show_back = com.transsion.magicshow.R.attr.actionbar_show_back;
    public static final int actionbar_show_faq = com.transsion.magicshow.R.attr.actionbar_show_faq;
    public static final int actionbar_title_res = com.transsion.magicshow.R.attr.actionbar_title_res;
    /**
     * The ext_ entries come in _res and _url pairs for agreement, developer and privacy.
     */
    public static final int ext_agreement_res = com.transsion.magicshow.R.attr.ext_agreement_res;
    public static final int ext_agreement_url = com.transsion.magicshow.R.attr.ext_agreement_url;
    public static final int ext_developer_res = com.transsion.magicshow.R.attr.ext_developer_res;
    public static final int ext_developer_url = com.transsion.magicshow.R.attr.ext_developer_url;
    public static final int ext_privacy_res = com.transsion.magicshow.R.attr.ext_privacy_res;
    public static final int ext_privacy_url = com.transsion.magicshow.R.attr.ext_privacy_url;
    public static final int loading_res = com.transsion.magicshow.R.attr.loading_res;
    /**
     * Colour-like names here are still attribute ids; resolving one gives whatever the active
     * theme defines, not a fixed colour.
     */
    public static final int os_fill_weaker = com.transsion.magicshow.R.attr.os_fill_weaker;
    public static final int os_grayfill_base = com.transsion.magicshow.R.attr.os_grayfill_base;
    public static final int os_platform_basic_color = com.transsion.magicshow.R.attr.os_platform_basic_color;
    /**
     * The seven os_seekbar_ entries are listed together, apart from the other os_ attributes.
     */
    public static final int os_seekbar_second_track_width = com.transsion.magicshow.R.attr.os_seekbar_second_track_width;
    public static final int os_seekbar_section_thumb_in_color = com.transsion.magicshow.R.attr.os_seekbar_section_thumb_in_color;
    public static final int os_seekbar_t_track_width = com.transsion.magicshow.R.attr.os_seekbar_t_track_width;
    public static final int os_seekbar_thumb_in_disable_color = com.transsion.magicshow.R.attr.os_seekbar_thumb_in_disable_color;
    public static final int os_seekbar_thumb_in_width = com.transsion.magicshow.R.attr.os_seekbar_thumb_in_width;
    public static final int os_seekbar_thumb_out_width = com.transsion.magicshow.R.attr.os_seekbar_thumb_out_width;
    public static final int os_seekbar_track_width = com.transsion.magicshow.R.attr.os_seekbar_track_width;
    /**
     * The three os_comp_color_ entries form their own group.
     */
    public static final int os_comp_color_actionbar_bg = com.transsion.magicshow.R.attr.os_comp_color_actionbar_bg;
    public static final int os_comp_color_tab_bg = com.transsion.magicshow.R.attr.os_comp_color_tab_bg;
    public static final int os_comp_color_tab_icon = com.transsion.magicshow.R.attr.os_comp_color_tab_icon;
    public static final int os_foot_more = com.transsion.magicshow.R.attr.os_foot_more;
    public static final int os_icon_secondary = com.transsion.magicshow.R.attr.os_icon_secondary;
    public static final int os_text_info = com.transsion.magicshow.R.attr.os_text_info;
    public static final int os_text_primary = com.transsion.magicshow.R.attr.os_text_primary;
    /**
     * Kept last and outside the os_ naming of the entries above.
     */
    public static final int show_dialog_style = com.transsion.magicshow.R.attr.show_dialog_style;
}
