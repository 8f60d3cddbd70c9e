/*
 * String ids copied from AppStringIds under identical names, for Context.getString or
 * Resources.getString. Each field holds an id, never the text itself, so text changes happen in
 * the string resources and not here. Some names also appear in other holders: xn_dialog_set_pwd
 * and xn_language are in CountryFlagRes, and xn_frequent_operation, xn_loading and
 * xn_net_unavailable are in resource.Strings. Every one of these reads the same AppStringIds
 * field.
 */
package res;

/**
 * Resource ids of the account module, by name.
 */
public final class StringRes {
    /**
     * This is the only name here without the xn_ prefix, yet it is read from AppStringIds like the
     * rest.
     */
    public static final int sdk_text_login = app.res2.AppStringIds.sdk_text_login;
    public static final int xn_account_hint = app.res2.AppStringIds.xn_account_hint;
    public static final int xn_account_id = app.res2.AppStringIds.xn_account_id;
    public static final int xn_account_pwd_error = app.res2.AppStringIds.xn_account_pwd_error;
    public static final int xn_agreement_privacy = app.res2.AppStringIds.xn_agreement_privacy;
    public static final int xn_and = app.res2.AppStringIds.xn_and;
    public static final int xn_app_name = app.res2.AppStringIds.xn_app_name;
    public static final int xn_birthday = app.res2.AppStringIds.xn_birthday;
    public static final int xn_boot_success_tips = app.res2.AppStringIds.xn_boot_success_tips;
    /**
     * The error and notice texts below are looked up by id like any other string here. A caller
     * that formats one with arguments has to match that string's placeholders.
     */
    public static final int xn_browser_unavailable = app.res2.AppStringIds.xn_browser_unavailable;
    public static final int xn_cancel = app.res2.AppStringIds.xn_cancel;
    public static final int xn_captcha_error = app.res2.AppStringIds.xn_captcha_error;
    public static final int xn_change_avatar = app.res2.AppStringIds.xn_change_avatar;
    public static final int xn_code_error = app.res2.AppStringIds.xn_code_error;
    public static final int xn_confirm = app.res2.AppStringIds.xn_confirm;
    /**
     * The same id is also available as CountryFlagRes.xn_dialog_set_pwd.
     */
    public static final int xn_dialog_set_pwd = app.res2.AppStringIds.xn_dialog_set_pwd;
    public static final int xn_email_phone_hint = app.res2.AppStringIds.xn_email_phone_hint;
    public static final int xn_facebook_title = app.res2.AppStringIds.xn_facebook_title;
    public static final int xn_female = app.res2.AppStringIds.xn_female;
    public static final int xn_find_pwd_success = app.res2.AppStringIds.xn_find_pwd_success;
    /**
     * Count and operation are two separate ids. Changing one leaves the other's text as it is.
     */
    public static final int xn_frequent_count = app.res2.AppStringIds.xn_frequent_count;
    public static final int xn_frequent_operation = app.res2.AppStringIds.xn_frequent_operation;
    public static final int xn_frozen_tips = app.res2.AppStringIds.xn_frozen_tips;
    public static final int xn_full_name_empty = app.res2.AppStringIds.xn_full_name_empty;
    public static final int xn_gender = app.res2.AppStringIds.xn_gender;
    public static final int xn_google_title = app.res2.AppStringIds.xn_google_title;
    public static final int xn_got_it = app.res2.AppStringIds.xn_got_it;
    /**
     * The same id is also available as CountryFlagRes.xn_language.
     */
    public static final int xn_language = app.res2.AppStringIds.xn_language;
    public static final int xn_limit_day = app.res2.AppStringIds.xn_limit_day;
    public static final int xn_limit_month = app.res2.AppStringIds.xn_limit_month;
    public static final int xn_line_app_title = app.res2.AppStringIds.xn_line_app_title;
    /**
     * The same id is also available as resource.Strings.xn_loading.
     */
    public static final int xn_loading = app.res2.AppStringIds.xn_loading;
    public static final int xn_login = app.res2.AppStringIds.xn_login;
    public static final int xn_login_app = app.res2.AppStringIds.xn_login_app;
    public static final int xn_login_by_code = app.res2.AppStringIds.xn_login_by_code;
    public static final int xn_login_by_pwd = app.res2.AppStringIds.xn_login_by_pwd;
    public static final int xn_login_help = app.res2.AppStringIds.xn_login_help;
    public static final int xn_login_note = app.res2.AppStringIds.xn_login_note;
    public static final int xn_login_or_register = app.res2.AppStringIds.xn_login_or_register;
    public static final int xn_man = app.res2.AppStringIds.xn_man;
    public static final int xn_my_address = app.res2.AppStringIds.xn_my_address;
    public static final int xn_need_open = app.res2.AppStringIds.xn_need_open;
    /**
     * The same id is also available as resource.Strings.xn_net_unavailable.
     */
    public static final int xn_net_unavailable = app.res2.AppStringIds.xn_net_unavailable;
    public static final int xn_nickname_label = app.res2.AppStringIds.xn_nickname_label;
    public static final int xn_phone_empty = app.res2.AppStringIds.xn_phone_empty;
    public static final int xn_privacy_policy = app.res2.AppStringIds.xn_privacy_policy;
    /**
     * This field, like xn_user_agreement_version, holds a resource id. The version text is
     * whatever that string resource contains.
     */
    public static final int xn_privacy_version = app.res2.AppStringIds.xn_privacy_version;
    public static final int xn_pwd_limit = app.res2.AppStringIds.xn_pwd_limit;
    public static final int xn_read_agreement = app.res2.AppStringIds.xn_read_agreement;
    public static final int xn_secrecy = app.res2.AppStringIds.xn_secrecy;
    public static final int xn_sent = app.res2.AppStringIds.xn_sent;
    public static final int xn_signature = app.res2.AppStringIds.xn_signature;
    public static final int xn_user_agreement = app.res2.AppStringIds.xn_user_agreement;
    public static final int xn_user_agreement_version = app.res2.AppStringIds.xn_user_agreement_version;
    public static final int xn_view_help = app.res2.AppStringIds.xn_view_help;
    /**
     * The app-title ids for VK, Line, Google and Facebook are separate fields, one per provider.
     */
    public static final int xn_vk_app_title = app.res2.AppStringIds.xn_vk_app_title;
}
