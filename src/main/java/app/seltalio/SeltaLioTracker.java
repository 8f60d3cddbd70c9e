/*
 * Turns user actions on login, account binding, profile editing, agreement and password-reset
 * screens into named analytics events, sent through EventReporter under the same numeric id given
 * to PalmIdSdk.init. getInstance creates one shared instance on first use, and from and get call
 * it too. That instance initialises the SDK and reads the palm and OS versions once. Each track
 * method either passes null or fills a Bundle under fixed keys and hands it to trackEvent.
 * trackEvent lays those keys over the common parameters from buildCommonParams, logs the event id
 * and sends it. reportDeviceCode is the one path that goes straight to PalmIdSdk instead of
 * through trackEvent.
 */
package app.seltalio;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import device.DeviceInfo;

import sdk.PalmIdSdk;

import tracking.EventReporter;

public class SeltaLioTracker {

    public boolean loggingEnabled = false;
    /**
     * The constructor always stores the application context here, so the shared instance can live
     * for the whole process without keeping a passed-in Activity alive.
     */
    public Context context;
    /**
     * Read once in the constructor and sent as palm_ver with every event, so a later change is not
     * seen by an instance that already exists.
     */
    public String palmVersion;
    /**
     * Read once in the constructor and sent as os_v with every event. trackLoginPageShown's
     * os_version argument is a separate key and does not replace this value.
     */
    public String osVersion;
    public String sessionToken;
    public String accountId;
    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference to an instance whose fields are not yet fully
     * written.
     */
    public static volatile SeltaLioTracker instance;

    /**
     * The constructor is public, so code can build extra instances outside getInstance. Each one
     * repeats the PalmIdSdk.init call. Only getInstance keeps a single shared object.
     */
    public SeltaLioTracker(Context context) {
        // A null context throws NullPointerException here, so the first getInstance call must pass
        // a real context. Later calls ignore their argument.
        this.context = context.getApplicationContext();
        // The SDK is initialised as part of construction, so it is set up before any track method
        // can run. The 7710 passed here is the same value trackEvent hands to every EventReporter.
        PalmIdSdk.init(this.context, "seltalio", 7710, false, false);
        palmVersion = DeviceInfo.getPalmVersion();
        osVersion = DeviceInfo.getOsVersion();
    }

    /**
     * Same object as getInstance. The context only takes effect if this is the call that creates
     * the instance.
     */
    public static SeltaLioTracker from(Context context) {
        return getInstance(context);
    }

    /**
     * Same object as getInstance. The context only takes effect if this is the call that creates
     * the instance.
     */
    public static SeltaLioTracker get(Context context) {
        return getInstance(context);
    }

    public void setDebugMode(boolean enable) {
    }


    /**
     * Lazy double-checked singleton. The outer check skips the lock once the instance exists. The
     * inner check, made under the class lock, handles threads that both saw null.
     */
    public static SeltaLioTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (SeltaLioTracker.class) {
                // Two threads can both pass the outer check. The second to take the lock sees the
                // first one's instance here and returns it, so the constructor and SDK init run
                // once through this path.
                if (instance == null) {
                    instance = new SeltaLioTracker(context);
                }
            }
        }
        return instance;
    }

    /**
     * The whole configuration result goes into a single content string, with no parsing or
     * trimming.
     */
    public void trackRemoteConfigReceived(String configResult) {
        Bundle bundle = new Bundle();
        bundle.putString("content", configResult);
        trackEvent("remote_config_received", bundle);
    }

    public void trackLoginClick(String entranceAccountType) {
        Bundle bundle = new Bundle();
        bundle.putString("login_type", entranceAccountType);
        trackEvent("login_cl", bundle);
    }

    /**
     * The loginType argument is reported under ti_s_page, not under login_type as in
     * trackLoginClick.
     */
    public void trackLoginAutofill(String loginType){
        Bundle bundle = new Bundle();
        bundle.putString("ti_s_page", loginType);
        trackEvent("login_autofill", bundle);
    }

    /**
     * A null or empty fromPage is sent as "other", so source is always present. ti_s_record
     * appears only when autofillType is non-empty. For example, (null, "") sends source="other"
     * and no ti_s_record key.
     */
    public void trackLoginShow(String fromPage, String autofillType) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(fromPage)) {
            fromPage = "other";
        }
        bundle.putString("source", fromPage);
        if (!TextUtils.isEmpty(autofillType)) {
            bundle.putString("ti_s_record", autofillType);
        }
        trackEvent("login_show", bundle);
    }

    /**
     * The three counts are stored as ints under pic_cnt, sms_cnt and ems_cnt. pwdLength goes under
     * pic_cnt, while trackAccountFillClick reports its pwdLength under length.
     */
    public void trackLoginStart(String loginBy, int pwdLength, int smsCode, int emailCode) {
        Bundle bundle = new Bundle();
        bundle.putString("login_by", loginBy);
        bundle.putInt("pic_cnt", pwdLength);
        bundle.putInt("sms_cnt", smsCode);
        bundle.putInt("ems_cnt", emailCode);
        trackEvent("login_start", bundle);
    }

    /**
     * state goes under ti_i_result, the result key most result events use. reason is always
     * written here, even when it is null or empty. loginTime is stored as a long under time.
     */
    public void trackLoginEnd(String loginBy, int state, String reasonCode, long loginTime) {
        Bundle bundle = new Bundle();
        bundle.putString("login_by", loginBy);
        bundle.putInt("ti_i_result", state);
        bundle.putString("reason", reasonCode);
        bundle.putLong("time", loginTime);
        trackEvent("login_end", bundle);
    }

    /**
     * Uses the same five version keys as trackAuthorizeClick, but without the dt timestamp or the
     * lang value.
     */
    public void trackLoginSuccess(String privacyVersion, String userAgreementVersion, String privacyPolicyExtVersion, String userAgreementExtVersion, String developerPolicyExtVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("pv", privacyVersion);
        bundle.putString("uav", userAgreementVersion);
        bundle.putString("ext_pv", privacyPolicyExtVersion);
        bundle.putString("ext_uav", userAgreementExtVersion);
        bundle.putString("ext_dpv", developerPolicyExtVersion);
        trackEvent("login_success", bundle);
    }

    public void trackAuthorizeClick(String privacyVersion, String userAgreementVersion, String privacyPolicyExtVersion, String userAgreementExtVersion, String developerPolicyExtVersion) {
        Resources resources = context.getResources();
        Bundle bundle = new Bundle();
        bundle.putString("pv", privacyVersion);
        bundle.putString("uav", userAgreementVersion);
        bundle.putString("ext_pv", privacyPolicyExtVersion);
        bundle.putString("ext_uav", userAgreementExtVersion);
        bundle.putString("ext_dpv", developerPolicyExtVersion);
        // dt is wall-clock milliseconds at the moment the method is called, not when the event is
        // later delivered.
        bundle.putLong("dt", System.currentTimeMillis());
        if (resources != null) {
            // getLanguage reads the resources again itself. The check above only decides whether
            // lang is sent.
            bundle.putString("lang", getLanguage(context));
        }
        trackEvent("authorize_cl", bundle);
    }

    /**
     * Passing null leaves trackEvent with only the common parameters for this event.
     */
    public void trackLoginByPasswordClick() {
        trackEvent("login_by_password_cl", null);
    }

    public void trackNoPasswordClick(String nextAction) {
        Bundle bundle = new Bundle();
        bundle.putString("button", nextAction);
        trackEvent("no_password_cl", bundle);
    }

    public void trackNoPasswordShow(String fromPage) {
        Bundle bundle = new Bundle();
        bundle.putString("source", fromPage);
        trackEvent("no_password_show", bundle);
    }

    public void trackReloginByPasswordShow() {

        trackEvent("relogin_by_password_show", null);
    }

    public void trackForgotPasswordClick() {

        trackEvent("forgot_password_cl", null);

    }

    public void trackForgotPasswordShow() {
        trackEvent("forgot_password_show", null);
    }

    public void trackLoginByGoogleClick() {

        trackEvent("login_by_google_cl", null);
    }

    public void trackLoginByFacebookClick() {
        trackEvent("login_by_facebook_cl", null);
    }

    public void trackLoginByVkClick() {
        trackEvent("login_by_vk_cl", null);
    }

    public void trackLoginByLineClick() {
        trackEvent("login_by_line_cl", null);
    }

    /**
     * Both strings are sent exactly as given. A null account is stored as a null string value, not
     * left out.
     */
    public void trackLoginByThirdPartyClick(String login_name, String login_account) {
        Bundle bundle = new Bundle();
        bundle.putString("button", login_name);
        bundle.putString("account", login_account);
        trackEvent("login_by_tp_button_cl", bundle);
    }

    public void trackAddAccountClick() {

        trackEvent("add_account_cl", null);
    }

    /**
     * Shares the info_fill_status key with trackExitMyInfo, so the show and exit events carry
     * comparable values.
     */
    public void trackMyInfoShow(String sourceSource) {
        Bundle bundle = new Bundle();
        bundle.putString("info_fill_status", sourceSource);
        trackEvent("my_info_show", bundle);
    }

    public void trackExitMyInfo(String dataSuccess) {
        Bundle bundle = new Bundle();
        bundle.putString("info_fill_status", dataSuccess);
        trackEvent("exit_my_info", bundle);
    }

    public void trackPicVerifyShow() {
        trackEvent("pic_verify_show", null);
    }

    public void trackPicVerifyClick() {
        trackEvent("pic_verify_cl", null);
    }

    public void trackPicVerifyWrongShow() {
        trackEvent("pic_verify_wrong_show", null);
    }

    public void trackPrivacyPolicyClick() {
        trackEvent("privacy_policy_cl", null);
    }

    /**
     * funcStatus goes under uav and wtiStatus under pv, the keys trackAuthorizeClick uses for
     * userAgreementVersion and privacyVersion.
     */
    public void trackAgreementUpButtonClick(String clickValue, String funcStatus, String wtiStatus) {
        Bundle bundle = new Bundle();
        Resources resources = context.getResources();

        bundle.putString("button", clickValue);
        bundle.putLong("dt", System.currentTimeMillis());
        // As in trackAuthorizeClick, lang is written only when getResources returned non-null. It
        // reflects the locale at call time, so a language change between two clicks shows up in
        // the events.
        if (resources != null) {
            bundle.putString("lang", getLanguage(context));
        }
        bundle.putString("uav", funcStatus);
        bundle.putString("pv", wtiStatus);
        trackEvent("agreement_up_bt_cl", bundle);
    }

    public void trackAgreementUpLinkClick(String linkPage) {
        Bundle bundle = new Bundle();
        bundle.putString("link", linkPage);
        trackEvent("agreement_up_ln_cl", bundle);
    }

    public void trackAgreementUpShow(String cmsg) {
        Bundle bundle = new Bundle();
        bundle.putString("version", cmsg);
        trackEvent("agreement_up_show", bundle);
    }

    public void trackAddressAddClick() {
        trackEvent("address_add_cl", null);
    }

    public void trackAddressDetailClick(String linkPage) {
        Bundle bundle = new Bundle();
        bundle.putString("button", linkPage);
        trackEvent("address_detail_cl", bundle);
    }

    /**
     * The count is sent as given, including zero for an empty address list.
     */
    public void trackAddressShow(int addressNum) {
        Bundle bundle = new Bundle();
        bundle.putInt("address_cnt", addressNum);
        trackEvent("address_show", bundle);
    }

    public void trackAddEmergencyAddClick() {

        trackEvent("add_emergency_add_cl", null);
    }

    /**
     * The result int is stored under ti_i_result, and reason is added only when it is non-empty.
     * For example, (0, null) sends ti_i_result=0 and no reason key, while (1, "timeout") sends
     * both.
     */
    public void trackAddEmergencyResult(int priority, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", priority);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("add_emergency_result", bundle);
    }

    public void trackAddEmergencySelectClick() {

        trackEvent("add_emergency_select_cl", null);
    }

    public void trackAddEmergencyShow() {

        trackEvent("add_emergency_show", null);
    }

    public void trackLogoutNextClick(String clickBtDetail) {
        Bundle bundle = new Bundle();
        bundle.putString("local_data", clickBtDetail);
        trackEvent("logout_next_cl", bundle);
    }

    public void trackLogoutClick() {
        trackEvent("logout_cl", null);
    }

    public void trackReloginBySmsShow() {
        trackEvent("relogin_by_sms_show", null);
    }

    /**
     * key goes under source, offDataState under ti_s_type and updateTag under bind_status.
     * trackBindStart and trackBindEnd reuse the last two keys.
     */
    public void trackBindShow(String key, String offDataState, int updateTag) {
        Bundle bundle = new Bundle();
        bundle.putString("source", key);
        bundle.putString("ti_s_type", offDataState);
        bundle.putInt("bind_status", updateTag);
        trackEvent("bind_show", bundle);
    }

    /**
     * Sends the same ti_s_type and bind_status keys as bind_show, but no source.
     */
    public void trackBindStart(String offDataState, int updateTag) {
        Bundle bundle = new Bundle();
        bundle.putString("ti_s_type", offDataState);
        bundle.putInt("bind_status", updateTag);
        trackEvent("bind_start", bundle);
    }

    /**
     * The bind_*_cl click methods write their int under status, not bind_status.
     */
    public void trackBindGoogleClick(int updateTag) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", updateTag);
        trackEvent("bind_google_cl", bundle);
    }

    public void trackBindFacebookClick(int bindTag) {

        Bundle bundle = new Bundle();
        bundle.putInt("status", bindTag);
        trackEvent("bind_facebook_cl", bundle);
    }

    public void trackBindVkClick(int logTag) {

        Bundle bundle = new Bundle();
        bundle.putInt("status", logTag);
        trackEvent("bind_vk_cl", bundle);
    }

    public void trackBindLineClick(int msgCode) {

        Bundle bundle = new Bundle();
        bundle.putInt("status", msgCode);
        trackEvent("bind_line_cl", bundle);
    }

    public void trackBindPhoneClick() {

        trackEvent("bind_phone_cl", null);
    }

    public void trackBindMailClick() {

        trackEvent("bind_mail_cl", null);
    }

    public void trackEmergencyInformationClick() {

        trackEvent("emergency_information_cl", null);
    }

    public void trackPrivacyCenterShow() {

        trackEvent("privacy_center_show", null);
    }

    /**
     * The argument order does not match the key order. logTag becomes ti_i_result and updateTag
     * becomes bind_status.
     */
    public void trackBindEnd(String offDataState, int logTag, int updateTag) {

        Bundle bundle = new Bundle();
        bundle.putString("ti_s_type", offDataState);
        bundle.putInt("bind_status", updateTag);
        bundle.putInt("ti_i_result", logTag);
        trackEvent("bind_end", bundle);
    }

    public void trackBindNotiShow(String loginVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("source", loginVersion);
        trackEvent("bind_noti_show", bundle);
    }

    public void trackBindNotiClick(String msgVersion, String notiVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("source", msgVersion);
        bundle.putString("ti_s_type", notiVersion);
        trackEvent("bind_noti_cl", bundle);
    }

    /**
     * priority becomes ti_i_result and logTag becomes action. reason follows the
     * add-only-when-non-empty rule, and the event id is sent exactly as written in the call.
     */
    public void trackBindThirdPartyResult(int logTag, String offDataState, int priority, String reason) {

        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", priority);
        bundle.putString("ti_s_type", offDataState);
        bundle.putInt("action", logTag);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("bing_tp_result", bundle);

    }

    /**
     * Despite the parameter name, the string is sent under bind_list.
     */
    public void trackAccountSecurityShow(String updateTag) {
        Bundle bundle = new Bundle();
        bundle.putString("bind_list", updateTag);
        trackEvent("account_security_show", bundle);
    }

    /**
     * pwdLength is reported here under length.
     */
    public void trackAccountFillClick(String loginType, int pwdLength) {
        Bundle bundle = new Bundle();
        bundle.putString("login_type", loginType);
        bundle.putInt("length", pwdLength);
        trackEvent("account_fill_cl", bundle);
    }

    public void trackOldUserLoginSuccessShow() {

        trackEvent("old_user_login_success_show", null);
    }

    public void trackChangePwdClick() {


        trackEvent("change_pwd_cl", null);
    }

    public void trackChangePwdResult(int state, String reason) {

        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", state);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("change_pwd_result", bundle);
    }

    public void trackModifyPasswordClick() {
        trackEvent("modify_password_cl", null);
    }

    /**
     * The SMS events share the login_type string key, and most also send an sms_cnt int, so one
     * flow can be followed across get_sms_cl, sms_fill_end, sms_exceed_show, sms_sent_show and
     * get_sms_result.
     */
    public void trackGetSmsClick(String loginType, int smsCode) {
        Bundle bundle = new Bundle();
        bundle.putString("login_type", loginType);
        bundle.putInt("sms_cnt", smsCode);
        trackEvent("get_sms_cl", bundle);
    }

    public void trackSmsFillEnd(String accountMobile, int connectTag) {
        Bundle bundle = new Bundle();
        bundle.putString("login_type", accountMobile);
        bundle.putInt("sms_cnt", connectTag);
        trackEvent("sms_fill_end", bundle);
    }

    public void trackSmsExceedShow(String accountMobile) {
        Bundle bundle = new Bundle();
        bundle.putString("login_type", accountMobile);
        trackEvent("sms_exceed_show", bundle);
    }

    public void trackSmsSentShow(String logMsg) {
        Bundle bundle = new Bundle();
        bundle.putString("login_type", logMsg);
        trackEvent("sms_sent_show", bundle);
    }

    /**
     * Unlike most result methods, this one always writes reason, even when it is null or empty.
     */
    public void trackGetSmsResult(int logTag, String reason, String accountMobile, int connectTag) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", logTag);
        bundle.putString("reason", reason);
        bundle.putString("login_type", accountMobile);
        bundle.putInt("sms_cnt", connectTag);
        trackEvent("get_sms_result", bundle);
    }

    /**
     * source is added only when non-empty. Otherwise the bundle stays empty and the event carries
     * only the common parameters.
     */
    public void trackIdentityVerifyShow(String loginVersion) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(loginVersion)) {
            bundle.putString("source", loginVersion);
        }
        trackEvent("identity_verify_show", bundle);
    }

    public void trackLoginBySmsClick() {
        trackEvent("login_by_sms_cl", null);
    }

    public void trackOobeSeltaLioClick(String page, String button) {
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        bundle.putString("button", button);
        trackEvent("oobe_seltalio_cl", bundle);
    }

    /**
     * loginStatus is an int under login_status, and syncStatus is a string under syn_status.
     */
    public void trackSeltaLioEnter(String source, int loginStatus, String syncStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putInt("login_status", loginStatus);
        bundle.putString("syn_status", syncStatus);
        trackEvent("seltalio_enter", bundle);
    }

    public void trackCannotModifyIdShow() {


        trackEvent("cannot_modify_id_show", null);
    }

    public void trackModifyIdClick(String outString) {
        Bundle bundle = new Bundle();
        bundle.putString("button", outString);
        trackEvent("modify_id_cl", bundle);
    }

    public void trackModifyIdResult(int state, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", state);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("modify_id_result", bundle);
    }

    public void trackUserCenterShow() {

        trackEvent("user_center_show", null);
    }

    public void trackSettingEntranceClick() {
        trackEvent("setting_entrance_cl", null);
    }

    public void trackUcPersonalInfoClick() {

        trackEvent("uc_personal_info_cl", null);
    }

    public void trackMyPhotoClick() {

        trackEvent("my_photo_cl", null);
    }

    public void trackMyNameClick() {

        trackEvent("my_name_cl", null);
    }

    public void trackMyNicknameClick() {

        trackEvent("my_nickname_cl", null);
    }

    public void trackMyAccountIdClick() {

        trackEvent("my_accountid_cl", null);
    }

    public void trackMyBirthdayClick() {

        trackEvent("my_birthday_cl", null);
    }

    public void trackMyGenderClick() {

        trackEvent("my_gender_cl", null);
    }

    public void trackMyAddressClick() {

        trackEvent("my_address_cl", null);
    }

    public void trackMyAutographClick() {

        trackEvent("my_autograph_cl", null);
    }

    public void trackUcAccountSecurityClick() {

        trackEvent("uc_account_security_cl", null);
    }

    public void trackChangePwdShow() {

        trackEvent("change_pwd_show", null);
    }

    public void trackResetPasswordClick() {

        trackEvent("reset_password_cl", null);
    }

    public void trackResetPasswordShow() {

        trackEvent("reset_password_show", null);
    }

    public void trackResetByEmailClick() {
        trackEvent("reset_by_email_cl", null);
    }

    public void trackResetByEmailNextClick() {
        trackEvent("reset_by_email_next_cl", null);
    }

    public void trackResetByEmailShow() {
        trackEvent("reset_by_email_show", null);
    }

    public void trackResetByEmailVerifyNextClick() {
        trackEvent("reset_by_email_verify_next_cl", null);
    }

    public void trackLogoutVerifyNextClick() {
        trackEvent("logout_verify_next_cl", null);
    }

    public void trackResetByPhoneClick() {
        trackEvent("reset_by_phone_cl", null);
    }

    public void trackResetByPhoneNextClick() {
        trackEvent("reset_by_phone_next_cl", null);
    }

    public void trackResetByPhoneShow() {
        trackEvent("reset_by_phone_show", null);
    }

    public void trackResetByPhoneVerifyNextClick() {
        trackEvent("reset_by_phone_verify_next_cl", null);
    }

    public void trackAddressEditClick() {
        trackEvent("address_edit_cl", null);
    }

    public void trackDeAddressClick() {
        trackEvent("de_address_cl", null);
    }

    public void trackModifyAddressResult(int state, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", state);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("modify_addres_result", bundle);
    }

    public void trackDeleteDataNextClick() {
        trackEvent("delete_data_next_cl", null);
    }

    /**
     * As in trackIdentityVerifyShow, source is left out when the argument is null or empty.
     */
    public void trackDeleteDataShow(String currentVersion) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(currentVersion)) {
            bundle.putString("source", currentVersion);
        }
        trackEvent("delete_data_show", bundle);
    }

    public void trackRemoveDataShow() {
        trackEvent("remove_data_show", null);
    }

    public void trackModifyNameClick(String button) {
        Bundle bundle = new Bundle();
        bundle.putString("button", button);
        trackEvent("modify_name_cl", bundle);
    }

    public void trackModifyNameResult(int state, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", state);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("modify_name_result", bundle);
    }

    /**
     * Overload of the no-argument trackMyNicknameClick, but it sends a different event,
     * modify_nickname_cl with a button value, rather than my_nickname_cl.
     */
    public void trackMyNicknameClick(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("button", key);
        trackEvent("modify_nickname_cl", bundle);
    }

    public void trackModifyNicknameResult(int callState, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", callState);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("modify_nickname_result", bundle);
    }

    /**
     * Overload of the no-argument trackMyBirthdayClick that sends modify_birthday_cl with a button
     * value instead of my_birthday_cl.
     */
    public void trackMyBirthdayClick(String self) {
        Bundle bundle = new Bundle();
        bundle.putString("button", self);
        trackEvent("modify_birthday_cl", bundle);
    }

    public void trackModifyBirthdayResult(int code, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", code);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("modify_birthday_result", bundle);
    }

    /**
     * Sends the same event id and button key as trackModifyAutographClick, so the two calls
     * produce identical events.
     */
    public void trackMyAutographClick(String currentGroupName) {
        Bundle bundle = new Bundle();
        bundle.putString("button", currentGroupName);
        trackEvent("modify_autograph_cl", bundle);
    }

    public void trackModifyAutographResult(int callState, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", callState);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("modify_autograph_result", bundle);
    }

    public void trackModifySexualClick(String self) {
        Bundle bundle = new Bundle();
        bundle.putString("button", self);
        trackEvent("modify_sexual_cl", bundle);
    }

    public void trackModifySexualResult(int code, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", code);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("modify_sexual_result", bundle);
    }

    public void trackModifyRegionResult(int code, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", code);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("modify_region_result", bundle);
    }

    public void trackUcPrivacyClick() {

        trackEvent("uc_privacy_cl", null);
    }

    public void trackUcPhotoDenyPopClick(String self) {
        Bundle bundle = new Bundle();
        bundle.putString("button", self);
        trackEvent("uc_photo_deny_pop_cl", bundle);
    }

    public void trackUcModifyPhotoClick() {

        trackEvent("uc_modify_photo_cl", null);
    }

    public void trackPhotoFromShow() {

        trackEvent("photo_from_show", null);
    }

    public void trackPhotoFromClick(String self) {
        Bundle bundle = new Bundle();
        bundle.putString("button", self);
        trackEvent("photo_from_cl", bundle);
    }

    public void trackModifyPhotoResult(int photoResult, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", photoResult);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("modify_photo_result", bundle);
    }

    public void trackUserAgreementClick() {
        trackEvent("user_agreement_cl", null);
    }

    public void trackVerifyPasswordResult(int callState, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", callState);
        if (!TextUtils.isEmpty(reason)) {
            bundle.putString("reason", reason);
        }
        trackEvent("verify_password_result", bundle);
    }

    /**
     * reason is always written here, as in trackLoginEnd, rather than only when non-empty.
     */
    public void trackResetFinish(int updateState, String reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("ti_i_result", updateState);
        bundle.putString("reason", reason);
        trackEvent("reset_finish", bundle);
    }

    public void trackVerifyAccountShow() {
        trackEvent("verify_account_show", null);
    }

    public void trackThirdPartyAccountShow() {
        trackEvent("third_party_account_show", null);
    }

    public void trackModifyMccShow() {
        trackEvent("modify_mcc_show", null);
    }

    public void trackModifyMccClick(String optionContent) {
        Bundle bundle = new Bundle();
        bundle.putString("country", optionContent);
        trackEvent("modify_mcc_cl", bundle);
    }

    public void trackSelectMccClick(String country) {
        Bundle bundle = new Bundle();
        bundle.putString("country", country);
        trackEvent("select_mcc_cl", bundle);
    }

    public void trackNetworkInvalidShow() {
        trackEvent("network_invalid_show", null);
    }

    public void trackHcNetworkInvalidShow() {
        trackEvent("hc_network_invalid_show", null);
    }

    public void trackPcNetworkInvalidShow() {
        trackEvent("pc_network_invalid_show", null);
    }

    public void trackHcNormalQuesClick() {
        trackEvent("hc_normal_ques_cl", null);
    }

    public void trackPcUserAgreementClick() {
        trackEvent("pc_user_agreement_cl", null);
    }

    public void trackPcPrivacyPolicyClick() {
        trackEvent("pc_privacy_policy_cl", null);
    }

    public void trackSdkUpgradeShow() {
        // An empty Bundle gives the same result as null: putAll adds nothing, so only the common
        // parameters are sent.
        trackEvent("sdk_upgrade_show", new Bundle());
    }

    public void trackSdkUpgradeClick(String button) {
        Bundle bundle = new Bundle();
        bundle.putString("button", button);
        trackEvent("sdk_upgrade_cl", bundle);
    }

    /**
     * trackSdkUpgradeClick, trackSdkUpgradePvClick and trackSdkUpgradeUavClick all send
     * sdk_upgrade_cl. Each sets only one of button, pv or uav, so a single event has just one of
     * these keys.
     */
    public void trackSdkUpgradePvClick(String pv) {
        Bundle bundle = new Bundle();
        bundle.putString("pv", pv);
        trackEvent("sdk_upgrade_cl", bundle);
    }

    public void trackSdkUpgradeUavClick(String uav) {
        Bundle bundle = new Bundle();
        bundle.putString("uav", uav);
        trackEvent("sdk_upgrade_cl", bundle);
    }

    public void reportDeviceCode(String errorBody) {
        // Goes straight to PalmIdSdk, so it skips the isTrackingEnabled check, the common
        // parameters and the palm_id log line that trackEvent adds.
        PalmIdSdk.reportCode((short) 0, DeviceInfo.parseCode(errorBody));

    }

    /**
     * Kiểm tra xem việc theo dõi (tracking) có được bật hay không.
     * <p>
     * Hiện tại phương thức này luôn trả về true, nghĩa là tracking luôn được bật.
     *
     * @return true nếu tracking được bật, false nếu tracking tắt.
     */
    public boolean isTrackingEnabled() {
        return true;
    }

    /**
     * Lấy mã ngôn ngữ từ ngữ cảnh.
     * <p>
     * Phương thức này lấy mã ngôn ngữ của locale đầu tiên trong danh sách locale của cấu hình hệ thống.
     *
     * @param applicationContext Ngữ cảnh (Context) chứa tài nguyên và cấu hình locale.
     * @return Mã ngôn ngữ, ví dụ: "vi", "en".
     */
    public String getLanguage(Context applicationContext) {
        // Configuration.getLocales exists from API level 24. Index 0 is the user's top-priority
        // locale, and only its language part is returned, so an en-US locale gives "en".
        return applicationContext.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /*
     * 设置sessionToken
     * */
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;

    }

    /*
     * 设置accountId
     * */
    public void setAccountId(String accountId) {
        this.accountId = accountId;

    }

    public String getAccountId() {
        return accountId;
    }

    public void trackEvent(String eventId, Bundle params) {
        // isTrackingEnabled returns true here, so this early return is not taken. Because neither
        // the class nor the method is final, a subclass could override it to stop sending.
        if (!isTrackingEnabled()) {
            return;
        }
        // Common parameters go in first so that putAll can then lay the caller's keys over them.
        // If a caller's bundle held os_v, its value would replace the device value for that event.
        Bundle bundle = buildCommonParams();

        if (params != null) {
            bundle.putAll(params);
        }
        // Logs only the event id under the palm_id tag, never the parameters.
        Log.i("palm_id", "trackAccount " + eventId);
        // Builds a new reporter for each event and passes it the full merged bundle.
        new EventReporter(eventId, 7710).withParams(bundle, null).send();
    }

    public Bundle buildCommonParams() {
        Bundle bundle = new Bundle();
        // bp_v is a fixed string sent with every event, whatever is being tracked.
        bundle.putString("bp_v", "2.1");
        bundle.putString("palm_ver", palmVersion);
        bundle.putString("os_v", osVersion);
        // Network state is read again for every event, not cached like the versions: 1 when
        // DeviceInfo reports a connection, 0 otherwise.
        bundle.putInt("net_work", DeviceInfo.isNetworkConnected(context) ? 1 : 0);

        return bundle;
    }

    /**
     * osVersion here goes under os_version, a different key from the common os_v, so the event
     * carries both the caller's value and the one captured at construction.
     */
    public void trackLoginPageShown(String source, String model, String osVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("model", model);
        bundle.putString("os_version", osVersion);
        trackEvent("login_page_show", bundle);
    }

    public void trackLastLoginType(String source, String lastType) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        // A null lastType is sent as an empty string, so last_type is always present.
        bundle.putString("last_type", lastType == null ? "" : lastType);
        trackEvent("login_last_type", bundle);
    }

    public void trackCodeCaptchaShown() {
        trackEvent("code_captcha_show", null);
    }

    public void trackCodeLoginShown() {
        trackEvent("code_login_show", null);
    }

    public void trackPwdLoginShown() {
        trackEvent("pwd_login_show", null);
    }

    public void trackTimeoutCodeLogin() {
        trackEvent("timeout_code_login_show", null);
    }

    public void trackTimeoutPwdLogin() {
        trackEvent("timeout_pwd_login_show", null);
    }

    public void trackCountrySelected(String countryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("country_code", countryCode);
        trackEvent("country_select_cl", bundle);
    }

    public void trackSettingsLogin() {
        trackEvent("settings_login_success", null);
    }

    public void trackSmsAutoFill(String page) {
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        trackEvent("sms_auto_fill", bundle);
    }

    public void trackBootAction(String page, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        bundle.putString("action", action);
        trackEvent("boot_action_cl", bundle);
    }
    /**
     * Identical event to trackMyAutographClick(String), with the same id and key.
     */
    public void trackModifyAutographClick(String button) {
        Bundle bundle = new Bundle();
        bundle.putString("button", button);
        trackEvent("modify_autograph_cl", bundle);
    }

    public void trackVerifyStart(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        trackEvent("verify_start", bundle);
    }
}
