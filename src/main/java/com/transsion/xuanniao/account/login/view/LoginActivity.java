/*
 * Runs the account login screen: password or SMS-code login with an optional image captcha,
 * third-party sign-in, and an authorize mode that answers a request passed in by id from another
 * app. LoginPresenter does the network and limit work and calls back into this activity through
 * the LoginView methods, which show errors, timers, dialogs and captcha images. Every text edit
 * goes through TextChangeWatcher into updateErrorViews, updateGetCodeEnable and
 * updateLoginButtonState, which work out error visibility and button state from the inputs and
 * presenter flags. State that must outlive the screen is kept in the AccountPrefs shared
 * preferences and in the saved-instance bundle. The screen ends in finishWithAuthResult, which
 * either hands tokens back to the auth request or opens the user center.
 */
package com.transsion.xuanniao.account.login.view;

import common.HtmlUtils;
import common.ImageCallback;
import common.ImageDownloadTask;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.widget.ClickableLinkMovementMethod;
import app.widget.DebouncedClickListener;
import ui.LinkSpan;

import com.transsion.effectengine.bounceeffect.OverScrollDecorHelper;
import com.transsion.palmsdk.PalmAuthParam;
import com.transsion.palmsdk.PalmID;
import com.transsion.palmsdk.data.VelbeLorRequest;
import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.comm.widget.AccountInput;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.comm.widget.ErrorView;
import com.transsion.xuanniao.account.comm.widget.PasswordInput;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.help.view.PrivacyCenterActivity;
import com.transsion.xuanniao.account.help.view.WebViewActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;
import com.transsion.xuanniao.account.model.data.Config;
import com.transsion.xuanniao.account.model.data.ConfigReq;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.LoginRes;
import com.transsion.xuanniao.account.model.data.LoginThird;
import com.transsion.xuanniao.account.model.data.PolicyRes;
import com.transsion.xuanniao.account.model.data.SmsCodeEvent;
import com.transsion.xuanniao.account.pwd.view.SelectResetMethodActivity;

import login.CloudConfigCallback;
import app.country.CountryDataCallback;
import app.country.LoginPresenter;
import app.country.LoginView;

import listener.ActivityFocusHolder;
import listener.AgreementCheckListener;
import listener.Agreement2CheckListener;
import listener.CaptchaListener;
import listener.CloseClickListener;
import listener.HelpClickListener;
import listener.InputListener;
import listener.ReportCallback;
import listener.SmsCodeListener;
import listener.SmsFocusListener;
import listener.ThirdLoginCancelListener;
import listener.ThirdLoginConfirmListener;
import listener.UserAgreementLink;
import listener.PrivacyLink;
import listener.ExtLink1;
import listener.ExtLink2;
import listener.ExtLink3;
import listener.BootSkipListener;

import app.seltalio.SeltaLioTracker;

import loader.ConfigLoader;
import loader.CountryLoader;

import config.ClientConfig;

import broadcast.BroadcastActions;
import broadcast.Broadcaster;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import res.AttrRes;
import res.DrawableRes2;
import res.StringRes;
import res.StyleRes;
import res.StyleableAttrRes;
import res.ViewIdRes;
import res.LayoutIdRes;

import storage.FileDirs;

import app.account.AccountUtils;

import net.HttpRequester;

import app.token.TokenStore;

import app.velbelor.AuthManager;

import tracking.EventReporter;

import agreement.SdkInitializer;

import dialog.AppDialog;

import account2.AccountDomains;

/**
 * The presenter keeps this activity as its view and calls the overridden LoginView methods below,
 * so those methods must tolerate the views that initViews has not bound yet, or that the layout
 * leaves out.
 */
public class LoginActivity extends BaseActivity implements LoginView {
    public static final int NO_OP_VALUE;

    static {
        NO_OP_VALUE = 0;
    }

    /**
     * Request codes matched in onActivityResult; within this class only REQUEST_FIND_PWD is passed
     * to startActivityForResult, by the forgot-password click.
     */
    public int REQUEST_COUNTRY = 1101;
    public int REQUEST_REGISTER = 1102;
    public int REQUEST_FIND_PWD = 1103;
    public int REQUEST_EXIT = 1104;
    public int REQUEST_LOGIN_OTHER = 1105;
    /**
     * Created in onCreate, its view is set to this activity there and cleared in onDestroy; its
     * codeLoginMode flag decides which error view, help tip and button rules apply throughout this
     * class.
     */
    public LoginPresenter presenter;

    // action buttons
    public Button loginButton;         // login or register
    /**
     * Hidden in initViews when phone-only mode is on, since that mode keeps the account field
     * limited to phone numbers.
     */
    public Button switchModeButton;    // switch between pwd and code login modes
    public TextView forgotPwdView;     // pwd mode
    public CheckBox agreementCheck;
    public CheckBox agreementCheck2;
    /**
     * Both help tips get their clickable text from setHelpTips only once, on first need, which
     * pwdHelpShown and codeHelpShown record.
     */
    public TextView pwdHelpTips;
    public TextView codeHelpTips;

    /**
     * Touches inside either privacy layout count as touches that keep the soft keyboard open, see
     * shouldHideKeyboard.
     */
    public ViewGroup privacyLayout;

    public ViewGroup privacyLayout2;

    public ScrollView scrollView;
    public AccountInput accountInput;
    public PasswordInput passwordInput;
    public CaptchaCodeInput captchaInput;
    public SmsCodeInput smsCodeInput;
    /**
     * Each error view stores, as view tags keyed by input view ids, the input text that caused the
     * error; updateErrorViews keeps the error shown only while the current input still equals that
     * stored text.
     */
    public ErrorView loginByCodeError;
    public ErrorView loginByPwdError;

    /**
     * Set right after setContentView in initViews and cleared in finishWithAuthResult; onResume
     * and the save and restore of instance state do nothing while it is false, because the input
     * views may not exist then.
     */
    public boolean viewReady = false;

    /**
     * Assigned in onCreate before super.onCreate, from the styled attributes or from fixed
     * defaults if reading them throws, so it is non-null for the rest of the activity's life.
     */
    public LoginUiConfig uiConfig;
    public boolean pwdHelpShown = false;
    public boolean codeHelpShown = false;
    /**
     * Looked up by request id in onCreate; when non-null, initViews shows the authorize layout,
     * finishWithAuthResult delivers the login result to it, and cancelAuthAndExit calls its
     * onCancel.
     */
    public VelbeLorRequest velbeLorRequest;
    /**
     * Type and token from the last openBindPage call, saved in the instance state so
     * handleSeltaLioIntent can still bind after the activity is recreated.
     */
    public int thirdType;
    public String thirdToken;
    /**
     * Chosen in initViews from LoginThird.isVKSupport; it selects the icon of the third sign-in
     * button, its tracking event, its dialog title and the last-login hint in restoreLastLogin.
     */
    public int thirdLoginType = 7;
    /**
     * Set in onStop when the account popup was showing and dismissed, and consumed in onResume to
     * show the popup again.
     */
    public boolean resumeRefresh = false;

    /**
     * Builds the confirmation dialog for third-party login; type 1, 2, 7 and 8 each pick their own
     * title string, and the title text is passed to both button listeners together with the type.
     */
    public static void showThirdLoginConfirm(LoginActivity activity, int type) {
        int titleRes;
        if (type == 1) {
            titleRes = StringRes.xn_facebook_title;
        } else if (type == 2) {
            titleRes = StringRes.xn_google_title;
        } else if (type == 7) {
            titleRes = StringRes.xn_line_app_title;
        } else if (type == 8) {
            titleRes = StringRes.xn_vk_app_title;
        } else {
            titleRes = 0;
        }
        // The same resolved title is reused for the listeners, while the message formats it into
        // xn_need_open and passes it through HtmlUtils.format.
        String title = activity.getString(titleRes);
        new AppDialog.DialogBuilder(activity, StyleRes.dialog_soft_input)
                .setTitle(activity.getString(StringRes.xn_login_note))
                .setMessage(HtmlUtils.format(activity.formatString(StringRes.xn_need_open, activity.getString(titleRes))))
                .setPositiveButton(activity.getString(StringRes.xn_confirm), new ThirdLoginConfirmListener(activity, title, type))
                .setNegativeButton(activity.getString(StringRes.xn_cancel), new ThirdLoginCancelListener(activity, title))
                .show();
    }

    /**
     * Only the first agreement box is checked here; when it is unchecked the user sees the
     * xn_read_agreement toast and the caller skips the login or dialog.
     */
    public static boolean checkAgreementChecked(LoginActivity activity) {
        if (!activity.agreementCheck.isChecked()) {
            activity.showToast(activity.getString(StringRes.xn_read_agreement));
            return false;
        }
        return true;
    }

    @Override
    public void finishView() {
        // Only acts in password mode: it shows the account-or-password error and tags it with
        // password plus account text, so editing either field makes updateErrorViews hide it
        // again; for example password "abc" and account "u1" give the tag "abcu1".
        if (!presenter.codeLoginMode && loginByPwdError != null) {
            loginByPwdError.setVisibility(View.VISIBLE);
            loginByPwdError.setErrorText(getString(StringRes.xn_account_pwd_error));
            loginByPwdError.setTag(ViewIdRes.passwordInput, passwordInput.getText() + accountInput.getText());
        }
    }

    public AlertDialog loadingDialog;

    @Override
    public void showLoading() {
        // Shows the captcha error in password mode and tags it with the captcha text, so the
        // message stays only until the captcha field changes.
        if (!presenter.codeLoginMode && loginByPwdError != null) {
            loginByPwdError.setVisibility(View.VISIBLE);
            loginByPwdError.setErrorText(getString(StringRes.xn_captcha_error));
            loginByPwdError.setTag(ViewIdRes.captchaInput, captchaInput.getText());
        }
    }

    @Override
    public void startCountdown() {
        // The code-mode twin of the captcha error above: it uses loginByCodeError and is skipped
        // in password mode.
        if (loginByCodeError != null && presenter.codeLoginMode) {
            loginByCodeError.setVisibility(View.VISIBLE);
            loginByCodeError.setErrorText(getString(StringRes.xn_captcha_error));
            loginByCodeError.setTag(ViewIdRes.captchaInput, captchaInput.getText());
        }
    }

    @Override
    public void showCaptcha(String text, Bitmap bitmap) {
        // An empty text shows the captcha field and a non-empty text hides it; the visibility
        // matters because both the get-code and login button checks demand at least four captcha
        // characters only while the field is visible.
        captchaInput.setImageBitmap(bitmap);
        if (TextUtils.isEmpty(text)) {
            captchaInput.setVisibility(View.VISIBLE);
        } else {
            captchaInput.setVisibility(View.GONE);
        }
        // The shown-captcha event is tracked only when the presenter reports code-captcha mode.
        if (presenter.isCodeCaptchaMode()) {
            SeltaLioTracker.getInstance(this).trackCodeCaptchaShown();
        }
        // The captcha visibility may have changed, so both button states are worked out again.
        updateGetCodeEnable();
        updateLoginButtonState();
    }

    @Override
    public void restoreLastLogin() {
        // Prefills the account field from the last saved login request and tracks the last login
        // type; it runs only while the account field is empty, so text the user or a restored
        // state already put there is kept.
        String account = "";
        accountInput.setCc(presenter.getCcText());
        if (TextUtils.isEmpty(accountInput.getText())) {
            int loginType;
            int codeLogin;
            try {
                loginType = -1;
                // The stored value is a JSON object with keys lt for the login type, and for type
                // 0 also ac for the account and ct for the code-login flag; an empty string means
                // no earlier login.
                String lastLogin = getApplicationContext().getSharedPreferences("AccountPrefs", MODE_PRIVATE)
                        .getString("last_login_req", "");
                if (lastLogin.length() > 0) {
                    JSONObject object = new JSONObject(lastLogin);
                    // A missing key or bad JSON throws here and the catch below returns before any
                    // view is touched.
                    loginType = object.getInt("lt");
                    String lastAccount;
                    // Account and code flag are read only for type 0; third-party types leave the
                    // account empty so nothing is prefilled.
                    if (loginType == 0) {
                        lastAccount = object.getString("ac");
                        codeLogin = object.getInt("ct");
                    } else {
                        lastAccount = "";
                        codeLogin = 0;
                    }
                    SeltaLioTracker tracker = SeltaLioTracker.getInstance(this);
                    String source = getSourceParam();
                    // EV/PV: code login by mail/phone, EP/PP/IP: pwd login, FB/GO: third party
                    String lastType = "";
                    if (loginType == 0) {
                        if (codeLogin == 0) {
                            if (lastAccount.contains("@")) {
                                lastType = "EV";
                            } else if (lastAccount.contains("-")) {
                                lastType = "PV";
                            }
                        } else if (lastAccount.contains("@")) {
                            lastType = "EP";
                        } else if (lastAccount.contains("-")) {
                            lastType = "PP";
                        } else {
                            lastType = "IP";
                        }
                    } else if (loginType == 1) {
                        lastType = "FB";
                    } else if (loginType == 2) {
                        lastType = "GO";
                    }
                    tracker.trackLastLoginType(source, lastType);
                    account = lastAccount;
                } else {
                    // No earlier login is reported with a null type.
                    SeltaLioTracker.getInstance(this).trackLastLoginType(getSourceParam(), null);
                    codeLogin = 0;
                }
            } catch (Exception e) {
                // Any failure while reading the stored request stops the whole restore, leaving
                // hints and inputs untouched.
                return;
            }
            // For a third-party login type, the hint over the matching sign-in button is made
            // visible and the other hints invisible, keeping their space in the layout.
            if (loginType > 0) {
                View googleHint = findViewById(ViewIdRes.googleH);
                if (googleHint != null) {
                    googleHint.setVisibility(loginType == 2 ? View.VISIBLE : View.INVISIBLE);
                }
                View facebookHint = findViewById(ViewIdRes.facebookH);
                if (facebookHint != null) {
                    if (LoginThird.isFbSupport(this)) {
                        // The Facebook hint is removed entirely when that login is not supported,
                        // matching initViews, which hides the button itself.
                        facebookHint.setVisibility(loginType == 1 ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        facebookHint.setVisibility(View.GONE);
                    }
                }
                View otherHint = findViewById(ViewIdRes.otherH);
                if (otherHint != null) {
                    // The hint for the third button matches whichever of type 7 or 8 initViews
                    // picked, so a saved type of the other one shows no hint.
                    otherHint.setVisibility(loginType == thirdLoginType ? View.VISIBLE : View.INVISIBLE);
                }
            }
            // A phone account is stored as country code, a dash and the number; an account with a
            // dash and no "@" is split, so "12-3456" sets the country code to "12" and the field
            // to "3456".
            if (loginType == 0 && account.length() > 0) {
                if (account.contains("-") && !account.contains("@")) {
                    String[] parts = account.split("-");
                    presenter.countryCode = parts[0];
                    accountInput.setCc(presenter.getCcText());
                    accountInput.setText(parts[1]);
                } else if (!isOnlyPhoneNumMode()) {
                    accountInput.setText(account);
                }
                if (codeLogin == 1 && !isOnlyPhoneNumMode()) {
                    // The XOR assignment flips the presenter's mode flag and passes the new value
                    // in one step, so the views follow the flag.
                    switchLoginMode(presenter.codeLoginMode ^= true);
                }
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        // With no custom loading layout the base class dialog is used; otherwise only the
        // activity's own dialog is dismissed, and only when it is showing.
        if (uiConfig.loadingRes == 0) {
            super.hideLoadingDialog();
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public boolean shouldHideKeyboard(View v, MotionEvent ev) {
        // Returns false, keeping the keyboard, when the touch lands inside either agreement box,
        // any of the four edit fields or either privacy layout; the input views are null-checked
        // because this can run before initViews has bound them.
        return !(isTouchInView(agreementCheck, ev) || isTouchInView(agreementCheck2, ev)
                || (captchaInput != null && isTouchInView(captchaInput.getEdit(), ev))
                || (accountInput != null && isTouchInView(accountInput.getEdit(), ev))
                || (passwordInput != null && isTouchInView(passwordInput.getEdit(), ev))
                || (smsCodeInput != null && isTouchInView(smsCodeInput.getEdit(), ev))
                || isTouchInView(privacyLayout, ev)
                || isTouchInView(privacyLayout2, ev));
    }

    @Override
    public void showLoadingDialog(String tips) {
        // A zero loadingRes means no custom loading layout, so the base class shows its own dialog
        // with the tips text.
        if (uiConfig.loadingRes == 0) {
            super.showLoadingDialog(tips);
        } else {
            // A visible dialog is dismissed first so that show below starts from a clean state.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // The custom dialog is built once and reused; create() runs the dialog's own setup
            // first, so the later setContentView replaces the default alert layout instead of
            // being overwritten when the dialog is shown.
            if (loadingDialog == null) {
                loadingDialog = new AlertDialog.Builder(this).create();
                loadingDialog.create();
                loadingDialog.setContentView(uiConfig.loadingRes);
                // The dialog cannot be cancelled by back or by an outside touch, so only
                // hideLoadingDialog closes it.
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Attributes read from the XNLoginUI style to build uiConfig.
            int[] values = new int[]{
                    AttrRes.actionbar_show_back,
                    AttrRes.actionbar_show_faq,
                    AttrRes.actionbar_title_res,
                    AttrRes.loading_res,
                    AttrRes.show_dialog_style,
                    AttrRes.ext_agreement_res,
                    AttrRes.ext_agreement_url,
                    AttrRes.ext_privacy_res,
                    AttrRes.ext_privacy_url,
                    AttrRes.ext_developer_res,
                    AttrRes.ext_developer_url
            };
            // obtainStyledAttributes expects its attribute array in ascending order, so the array
            // is sorted before the call; the values are then read back through the
            // StyleableAttrRes indices.
            Arrays.sort(values);
            TypedArray typedArray = obtainStyledAttributes(StyleRes.XNLoginUI, values);

            // Defaults when an attribute is absent: back and FAQ shown, dialog style off, and
            // every resource id zero, which the rest of the class treats as not set.
            uiConfig = new LoginUiConfig(typedArray.getBoolean(StyleableAttrRes.LoginUI_actionbar_show_back, true),
                    typedArray.getBoolean(StyleableAttrRes.LoginUI_actionbar_show_faq, true),
                    typedArray.getResourceId(StyleableAttrRes.LoginUI_actionbar_title_res, 0),
                    typedArray.getResourceId(StyleableAttrRes.LoginUI_loading_res, 0),
                    typedArray.getBoolean(StyleableAttrRes.LoginUI_show_dialog_style, false),
                    typedArray.getResourceId(StyleableAttrRes.LoginUI_ext_agreement_res, 0),
                    typedArray.getResourceId(StyleableAttrRes.LoginUI_ext_agreement_url, 0),
                    typedArray.getResourceId(StyleableAttrRes.LoginUI_ext_privacy_res, 0),
                    typedArray.getResourceId(StyleableAttrRes.LoginUI_ext_privacy_url, 0),
                    typedArray.getResourceId(StyleableAttrRes.LoginUI_ext_developer_res, 0),
                    typedArray.getResourceId(StyleableAttrRes.LoginUI_ext_developer_url, 0)
            );
            // The TypedArray goes back to the pool once its values have been copied into the
            // immutable config.
            typedArray.recycle();
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
            // Any failure while reading the style falls back to the same values as the
            // per-attribute defaults above.
            uiConfig = new LoginUiConfig(true, true, 0, 0, false,
                    0, 0,
                    0, 0,
                    0, 0
            );
        }

        // uiConfig is already assigned by the time the base class onCreate runs.
        super.onCreate(savedInstanceState);

        presenter = new LoginPresenter();
        presenter.view = this;
        // isFinish decides later, in finishWithAuthResult, whether a successful login returns a
        // result to the caller or opens the user center.
        presenter.isFinish = getBooleanParam("isFinish");
        // A stored login time-out flag makes switchLoginMode track the time-out variants and makes
        // initViews cancel notification id 2.
        presenter.loginTimeOut = getApplicationContext().getSharedPreferences("AccountPrefs", MODE_PRIVATE).getBoolean("is_login_time_out", false);
        // The cloud config is fetched only when it needs a refresh, the presenter has a view
        // attached and the active network has a Wi-Fi, cellular, VPN or Ethernet transport; any
        // error in the network check counts as no network.
        if (CloudConfigRes.needRefresh(this)) {
            LoginPresenter loginPresenter = presenter;
            if (loginPresenter.isViewAttached()) {
                boolean networkAvailable = false;
                Context context = loginPresenter.getActivity();
                if (context != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                            .getSystemService(CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
                        try {
                            Network network = connectivityManager.getActiveNetwork();
                            if (network != null) {
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                    networkAvailable = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (networkAvailable) {
                    // The loader is created lazily on the presenter and kept there for later use.
                    if (loginPresenter.configLoader == null) {
                        loginPresenter.configLoader = new ConfigLoader();
                    }
                    LoginActivity activity = loginPresenter.getActivity();
                    CloudConfigCallback callback = new CloudConfigCallback(loginPresenter, loginPresenter.getActivity(), CloudConfigRes.class);
                    ConfigReq req = ConfigReq.generateReq(activity);
                    // The response for the config post is handled by CloudConfigCallback, which is
                    // given the presenter and the activity.
                    new HttpRequester(activity).post("/app/cloud/config", req, callback);
                }
            }
        }

        // The request id normally arrives in the intent; after recreation it comes from the saved
        // state, which onSaveInstanceState writes under the same key.
        String authRequestId = getIntent().getStringExtra("auth_request");
        if (savedInstanceState != null && TextUtils.isEmpty(authRequestId)) {
            authRequestId = savedInstanceState.getString("auth_request", null);
        }
        velbeLorRequest = AuthManager.getInstance(this).getRequest(authRequestId);

        // Tracking reads the source through getSourceParam, which falls back to "ExternalCall"
        // when no source extra is given.
        presenter.prepare();
        SeltaLioTracker.getInstance(this).trackLoginPageShown(getSourceParam(), AccountUtils.getDeviceModel(this), AccountUtils.getOsVersion(this));

        // A session already marked as logged in skips the login UI and ends at once through
        // finishWithAuthResult, so initViews is never called and viewReady stays false.
        if (getApplicationContext().getSharedPreferences("AccountPrefs", MODE_PRIVATE).getBoolean("is_logged_in", false)) {
            finishWithAuthResult();
        } else {
            initViews();
            // A launch intent that is itself a seltalio deep link is handled here; later ones
            // arrive through onNewIntent.
            handleSeltaLioIntent(getIntent());
        }
    }

    public final void handleSeltaLioIntent(Intent intent) {
        Uri uri = intent.getData();
        // Only VIEW intents with data whose scheme is seltalio are handled; every other intent is
        // ignored.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && uri != null && TextUtils.equals("seltalio", uri.getScheme())) {
            // A seltalio deep link is acted on only after openBindPage, or a restored state, has
            // stored a third-party token.
            if (thirdToken == null) {
                return;
            }

            try {
                // The status query parameter must parse to 1 to bind; a missing or non-numeric
                // value makes parseInt throw, which leads to the same network toast as any other
                // status.
                if (Integer.parseInt(uri.getQueryParameter("status")) == 1) {
                    presenter.bindThird(thirdType, thirdToken);
                } else {
                    Log.d("com.palm.id.log", "uri = " + uri);
                    showToast(getString(StringRes.xn_net_unavailable));
                }
            } catch (Exception e) {
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
                showToast(getString(StringRes.xn_net_unavailable));
            }
        }
    }

    public final void setHelpTips(TextView view) {
        // The trailing space separates the two strings, and only the second string becomes a link;
        // for example "Need help? " and "View" put the span over characters 11 to 15.
        String helpText = getString(StringRes.xn_login_help) + " ";
        String viewHelp = getString(StringRes.xn_view_help);
        SpannableString spannableString = new SpannableString(helpText + viewHelp);
        int start = helpText.length();
        try {
            // The link opens PrivacyCenterActivity; if building the span fails, the text is still
            // set, just without a link.
            spannableString.setSpan(new LinkSpan(this, new LinkSpan.OnLinkClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(LoginActivity.this, PrivacyCenterActivity.class);
                    LoginActivity.this.startActivity(intent);
                }
            }), start, viewHelp.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
        view.setText(spannableString);
        // The movement method is what makes the span react to taps inside the TextView.
        view.setMovementMethod(ClickableLinkMovementMethod.getInstance());
    }

    public final void initViews() {
        // The layout is inflated before anything else so that every findViewById below has a view
        // tree to search; this method also runs again when REQUEST_LOGIN_OTHER returns.
        setContentView(LayoutIdRes.xn_activity_login);

        // Set early so that methods called from here on, and lifecycle callbacks, treat the views
        // as ready.
        viewReady = true;

        // In dialog style the action bar is left untouched; otherwise it shows only the custom
        // view, with title and home display options turned off.
        if (!uiConfig.showDialogStyle) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM,
                    ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME);
            actionBar.setCustomView(LayoutIdRes.xn_action_bar);
            presenter.prepare();
            if (uiConfig.showBack) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            // A zero titleRes means no custom title, so the app name is shown, passed through
            // HtmlUtils.format.
            TextView titleView = actionBar.getCustomView().findViewById(ViewIdRes.title);
            if (uiConfig.titleRes != 0) {
                titleView.setText(uiConfig.titleRes);
            } else {
                titleView.setText(HtmlUtils.format(getString(StringRes.xn_app_name)));
            }

            // The FAQ button stays in the layout but is made invisible when FAQ is turned off, so
            // the title keeps its place.
            View questionButton = actionBar.getCustomView().findViewById(ViewIdRes.questionImage);
            if (uiConfig.showFaq) {
                questionButton.setOnClickListener(new HelpClickListener(this));
            } else {
                questionButton.setVisibility(View.INVISIBLE);
            }
        }

        showNoteTitle();

        // Layouts without the authorize view skip this block entirely; otherwise an auth request
        // shows the authorize view with the requesting app's name and icon, and no request shows
        // the login view with this app's own icon.
        View authView = findViewById(ViewIdRes.rlAuthorize);
        if (authView != null) {
            if (velbeLorRequest != null) {
                View loginView = findViewById(ViewIdRes.rlLogin);
                loginView.setVisibility(View.INVISIBLE);
                authView.setVisibility(View.VISIBLE);

                String pkgName = velbeLorRequest.getAuthParam().getPkgName();
                PackageManager packageManager = getPackageManager();
                try {
                    // A package that cannot be found throws NameNotFoundException, which is logged
                    // and leaves the name and icon views unset.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);

                    TextView tvAppName = findViewById(ViewIdRes.tvAppName);
                    tvAppName.setText(HtmlUtils.format(getString(StringRes.sdk_text_login, packageManager.getApplicationLabel(applicationInfo))));

                    ImageView ivAppIcon = findViewById(ViewIdRes.ivAppIcon);
                    ivAppIcon.setImageDrawable(packageManager.getApplicationIcon(applicationInfo));
                } catch (Exception e) {
                    Log.d("com.palm.id.log", e.getMessage() + e);
                    e.printStackTrace();
                }
            } else {
                View loginView = findViewById(ViewIdRes.rlLogin);
                loginView.setVisibility(View.VISIBLE);
                authView.setVisibility(View.INVISIBLE);

                String pkgName = getPackageName();

                PackageManager packageManager = getPackageManager();
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
                    ImageView logo = findViewById(ViewIdRes.logo);
                    logo.setImageDrawable(packageManager.getApplicationIcon(applicationInfo));
                } catch (Exception e) {
                    Log.d("com.palm.id.log", e.getMessage() + e);
                    e.printStackTrace();
                }
            }
        }

        View ivClose = findViewById(ViewIdRes.ivClose);
        if (ivClose != null) {
            ivClose.setOnClickListener(new CloseClickListener(this));
        }

        scrollView = findViewById(ViewIdRes.scrollView);

        presenter.prepare();
        // Each clickable view gets its own ClickHandler, which tells the views apart by id.
        loginButton = findViewById(ViewIdRes.loginOrRegister);
        if (loginButton != null) {
            loginButton.setOnClickListener(new ClickHandler());
        }

        switchModeButton = findViewById(ViewIdRes.switchLoginMode);
        if (switchModeButton != null) {
            switchModeButton.setOnClickListener(new ClickHandler());
        }

        View googleLogin = findViewById(ViewIdRes.googleLogin);
        if (googleLogin != null) {
            googleLogin.setOnClickListener(new ClickHandler());
        }

        View facebookLogin = findViewById(ViewIdRes.facebookLogin);
        if (facebookLogin != null) {
            // When Facebook login is unsupported its button is removed from the layout and gets no
            // listener.
            if (LoginThird.isFbSupport(this)) {
                facebookLogin.setOnClickListener(new ClickHandler());
            } else {
                facebookLogin.setVisibility(View.GONE);
            }
        }

        // When showTp is false both the divider and the row of third-party buttons are removed
        // from the layout.
        boolean showTp;

        if (velbeLorRequest != null) {
            // An auth request's own parameter wins. Otherwise the value from PalmID.getInstance(this).getAuthParam() is
            // used, and null hides the third-party row.
            showTp = velbeLorRequest.getAuthParam().isShowTPLogin();
        } else {
            PalmAuthParam velbeLorParam = PalmID.getInstance(this).getAuthParam();
            showTp = velbeLorParam != null && velbeLorParam.isShowTPLogin();
        }

        if (!showTp) {
            View partyLoginDivision = findViewById(ViewIdRes.partyLoginDivision);
            if (partyLoginDivision != null) {
                partyLoginDivision.setVisibility(View.GONE);
            }
            View partyLoginL = findViewById(ViewIdRes.partyLoginL);
            if (partyLoginL != null) {
                partyLoginL.setVisibility(View.GONE);
            }
        }

        // 7: LINE, 8: VK
        if (LoginThird.isVKSupport(this)) {
            thirdLoginType = 8;
        } else {
            thirdLoginType = 7;
        }
        ImageView otherLogin = findViewById(ViewIdRes.otherLogin);
        if (otherLogin != null) {
            otherLogin.setOnClickListener(new ClickHandler());
            // The third button's icon follows the type chosen just above.
            if (thirdLoginType == 7) {
                otherLogin.setImageResource(DrawableRes2.xn_line_bg);
            } else if (thirdLoginType == 8) {
                otherLogin.setImageResource(DrawableRes2.xn_vk_bg);
            }
        }

        forgotPwdView = findViewById(ViewIdRes.forgotPwd);
        // Phone-only mode removes the mode switch and hides the forgot-password link, while
        // keeping its space in the layout.
        if (isOnlyPhoneNumMode()) {
            switchModeButton.setVisibility(View.GONE);
            forgotPwdView.setVisibility(View.INVISIBLE);
        } else if (forgotPwdView != null) {
            forgotPwdView.setOnClickListener(new ClickHandler());
        }

        pwdHelpTips = findViewById(ViewIdRes.pwdHelpTips);
        codeHelpTips = findViewById(ViewIdRes.codeHelpTips);

        agreementCheck = findViewById(ViewIdRes.agreementCheck);
        // Unlike the second box, the first agreement box is expected in every layout and is not
        // null-checked.
        agreementCheck.setOnCheckedChangeListener(new AgreementCheckListener(this));

        agreementCheck2 = findViewById(ViewIdRes.agreementCheck2);
        if (agreementCheck2 != null) {
            agreementCheck2.setOnCheckedChangeListener(new Agreement2CheckListener(this));
        }

        presenter.prepare();
        privacyLayout = findViewById(ViewIdRes.privacyL);
        privacyLayout2 = findViewById(ViewIdRes.privacyL2);
        TextView agreementText = findViewById(ViewIdRes.agreement);
        TextView agreementText2 = findViewById(ViewIdRes.agreement2);

        // The agreement sentence is built from the resource template with the user agreement and
        // privacy policy names filled in; the link spans are later placed by searching for these
        // same names.
        String terms = getString(StringRes.xn_user_agreement);
        String policy = getString(StringRes.xn_privacy_policy);

        String and = getString(StringRes.xn_and);
        String agreement = formatString(StringRes.xn_agreement_privacy, terms, policy);

        String agreementTextStr = null;
        String policyTextStr = null;
        String developerPolicyTextStr = null;

        try {
            int extAgreementRes = uiConfig.extAgreementRes;
            int extPrivacyRes = uiConfig.extPrivacyRes;
            int extDeveloperRes = uiConfig.extDeveloperRes;
            // Extra documents are added only when both the extra agreement and the extra privacy
            // resources and their URLs are set; the developer policy is appended only on top of
            // those two.
            if (extAgreementRes != 0 && uiConfig.extAgreementUrl != 0 && extPrivacyRes != 0 && uiConfig.extPrivacyUrl != 0) {
                agreementTextStr = getString(extAgreementRes);
                policyTextStr = getString(extPrivacyRes);
                // With all three set, a sentence "S" becomes "S, A and B and C", using the
                // localized xn_and word between the names.
                agreement += ", " + agreementTextStr + " " + and + " " + policyTextStr;
                if (extDeveloperRes != 0) {
                    developerPolicyTextStr = getString(extDeveloperRes);
                    agreement += " " + and + " " + developerPolicyTextStr;
                }
            }
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }

        // Spans are placed on a copy with a trailing space, while offsets are searched in the
        // formatted text; both share a prefix, so the offsets fit the copy.
        String formatted = HtmlUtils.format(agreement);
        SpannableString spannableString = new SpannableString(formatted + " ");
        try {
            // The search ignores case; a name that is not found gives -1 and setSpan throws, which
            // the catch logs, leaving that part without a link.
            int termsStart = formatted.toLowerCase().indexOf(terms.toLowerCase());
            spannableString.setSpan(new LinkSpan(this, new UserAgreementLink(this)),
                    termsStart, termsStart + terms.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int policyStart = formatted.toLowerCase().indexOf(policy.toLowerCase());
            spannableString.setSpan(new LinkSpan(this, new PrivacyLink(this)),
                    policyStart, policyStart + policy.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }

        // The extra links are added only when both extra strings were loaded above.
        if (agreementTextStr != null && policyTextStr != null) {
            try {
                int start = formatted.toLowerCase().indexOf(agreementTextStr.toLowerCase());
                // If one extra name is not found, the catch also skips the spans after it in this
                // block.
                spannableString.setSpan(new LinkSpan(this, new ExtLink1(this)),
                        start, start + agreementTextStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                start = formatted.toLowerCase().indexOf(policyTextStr.toLowerCase());
                spannableString.setSpan(new LinkSpan(this, new ExtLink2(this)),
                        start, start + policyTextStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
            }

            if (developerPolicyTextStr != null) {
                try {
                    int start = formatted.toLowerCase().indexOf(developerPolicyTextStr.toLowerCase());
                    spannableString.setSpan(new LinkSpan(this, new ExtLink3(this)),
                            start, start + developerPolicyTextStr.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    Log.d("com.palm.id.log", Log.getStackTraceString(e));
                }
            }
        }

        // Both agreement views get the same SpannableString instance, so they show the same links.
        if (agreementText != null) {
            agreementText.setText(spannableString);
            agreementText.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        }

        if (agreementText2 != null) {
            agreementText2.setText(spannableString);
            agreementText2.setMovementMethod(ClickableLinkMovementMethod.getInstance());
        }

        // Adds the bounce effect from the effect engine library to the scroll view.
        OverScrollDecorHelper.setUpOverScroll(scrollView);

        // These inputs are used without null checks from here on and from the update methods, so
        // the layout must contain all four.
        accountInput = findViewById(ViewIdRes.accountInput);
        passwordInput = findViewById(ViewIdRes.passwordInput);
        captchaInput = findViewById(ViewIdRes.captchaInput);
        smsCodeInput = findViewById(ViewIdRes.codeInput);
        loginByCodeError = findViewById(ViewIdRes.loginByCodeError);
        loginByPwdError = findViewById(ViewIdRes.loginByPwdError);

        if (isOnlyPhoneNumMode()) {
            accountInput.setOnlyPhoneNum();
        }
        // Every input shares the same reaction to edits, so each gets its own TextChangeWatcher
        // that reruns the three update methods.
        accountInput.editText.addTextChangedListener(new TextChangeWatcher());
        captchaInput.editText.addTextChangedListener(new TextChangeWatcher());
        passwordInput.editText.addTextChangedListener(new TextChangeWatcher());
        smsCodeInput.editText.addTextChangedListener(new TextChangeWatcher());
        smsCodeInput.setSmsCodeListener(new SmsCodeListener(this));
        smsCodeInput.setEditFocus(new SmsFocusListener(this));
        accountInput.setInputListener(new InputListener(this));
        captchaInput.setCaptchaListener(new CaptchaListener(this));
        accountInput.setEditFocus(new ActivityFocusHolder(this));

        // clearInput stores the time of the last code request under this key, so the resend timer
        // continues where it stopped after the screen is reopened; zero means no earlier request.
        long time = getApplicationContext().getSharedPreferences("AccountPrefs",
                MODE_PRIVATE).getLong("key_login_count", 0);
        smsCodeInput.restoreTimer(time);

        boolean connected = false;
        // A captcha is fetched at start only when the presenter has no ticket and the device has a
        // usable network.
        if (TextUtils.isEmpty(presenter.ticket)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                try {
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {

                            connected = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connected) {
                presenter.acquireCaptcha(null);
            }
        }

        // The flag is reset because the second network check must not reuse the first result,
        // which may have been skipped.
        connected = false;
        // The presenter fetches the config when TokenStore has none stored and a usable network is
        // present.
        if (!TokenStore.Holder.instance.hasConfig(this)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                try {
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {

                            connected = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connected) {
                presenter.fetchConfig("");
            }
        }

        // Stored start times of the password and captcha limits restart those limits in the
        // presenter; a zero value means no limit is active.
        long tStart = getApplicationContext().getSharedPreferences(
                "AccountPrefs", MODE_PRIVATE).getLong("key_login_pwd_limit", 0);
        if (tStart > 0) {
            presenter.startPwdLimit(tStart);
        }

        long tStart2 = getApplicationContext().getSharedPreferences(
                "AccountPrefs", MODE_PRIVATE).getLong("key_captcha_limit_login", 0);
        if (tStart2 > 0) {
            presenter.startCaptchaLimit(tStart2);
        }

        // After a login time-out, notification id 2 is removed from the notification manager.
        if (presenter.loginTimeOut) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(2);
        }

        // The country list loads through CountryDataCallback, which is given the presenter.
        CountryLoader countryLoader = new CountryLoader();
        countryLoader.load(presenter.getActivity(), new CountryDataCallback(presenter, presenter.getActivity(), CountryData.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Releases the presenter and clears its view so that late callbacks do not reach a
            // destroyed activity; the SMS timer is stopped for the same reason.
            presenter.release();
            presenter.view = null;
        }
        if (smsCodeInput != null) {
            smsCodeInput.cancelTimer();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (accountInput != null) {
            // The account suggestion popup may show only while the window has focus.
            accountInput.setCanShowPopView(hasFocus);
        }
    }

    @Override
    public void onResume() {
        // After the views are built, returning to a screen whose session has meanwhile become
        // logged in ends it at once.
        if (viewReady) {
            if (getApplicationContext().getSharedPreferences("AccountPrefs",
                    MODE_PRIVATE).getBoolean("is_logged_in", false)) {
                finishWithAuthResult();
            }

            // The popup that onStop dismissed is shown again only when the account field still has
            // focus and its type is 2.
            if (accountInput != null && accountInput.getEdit().hasFocus() && accountInput.getType() == 2) {
                if (resumeRefresh) {
                    resumeRefresh = false;
                    accountInput.showPopup();
                }
            }
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The event bus subscription lasts from onStart to onStop, so onSmsCodeReceived fires only
        // while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The visible frame is compared with the decor view height; a ratio under 0.7, for example
        // 1300 of 2000 pixels, counts as hidden and keeps focus, while a higher ratio clears focus
        // in the scroll view.
        Rect r = new Rect();
        View v = getWindow().getDecorView();
        v.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        int decorHeight = v.getHeight();
        boolean isHidden = ((double) visibleHeight / decorHeight) < 0.7;
        if (!isHidden) {
            if (scrollView != null) {
                scrollView.clearFocus();
            }
        }

        // A showing popup is dismissed, and the flag lets onResume bring it back.
        if (accountInput != null && accountInput.popupWindow != null && accountInput.popupWindow.isShowing()) {
            resumeRefresh = true;
            accountInput.dismissPopup();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Values are written back only when initViews has run; the same keys are written by
        // onSaveInstanceState.
        if (viewReady) {
            accountInput.setText(savedInstanceState.getString("account"));
            smsCodeInput.setText(savedInstanceState.getString("verificationCode"));
            passwordInput.setText(savedInstanceState.getString("pwd"));
            // Presenter fields are changed only for keys that exist, so an older bundle without
            // them leaves the presenter's values alone.
            if (savedInstanceState.containsKey("lp_ticket")) {
                presenter.ticket = savedInstanceState.getString("lp_ticket");
            }
            if (savedInstanceState.containsKey("lp_captcha_code")) {
                presenter.captchaCode = savedInstanceState.getString("lp_captcha_code");
            }
            if (savedInstanceState.containsKey("lp_login_code")) {
                presenter.codeLoginMode = savedInstanceState.getBoolean("lp_login_code");
            }
            captchaInput.setText(savedInstanceState.getString("imageCaptcha"));
            agreementCheck.setChecked(savedInstanceState.getBoolean("isChecked"));

            // Reapplies the restored mode to the views, which also reruns the error and button
            // checks.
            switchLoginMode(presenter.codeLoginMode);

            // Restores the pending third-party bind, so a seltalio link arriving after recreation
            // can still call bindThird.
            thirdType = savedInstanceState.getInt("tpThirdType");
            thirdToken = savedInstanceState.getString("tpThirdToken");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before initViews has run or after finishWithAuthResult has cleared
        // viewReady.
        if (viewReady) {
            outState.putString("account", accountInput.getText());
            outState.putString("verificationCode", smsCodeInput.getText());
            outState.putString("pwd", passwordInput.getText());
            outState.putString("lp_ticket", presenter.ticket);
            outState.putString("lp_captcha_code", presenter.captchaCode);
            outState.putBoolean("lp_login_code", presenter.codeLoginMode);
            outState.putString("imageCaptcha", captchaInput.getText());
            outState.putBoolean("isChecked", agreementCheck.isChecked());
            // The request id is saved so that onCreate can look the request up again when the
            // intent lacks it.
            if (velbeLorRequest != null) {
                outState.putString("auth_request", velbeLorRequest.getAuthRequestId());
            }
            outState.putInt("tpThirdType", thirdType);
            outState.putString("tpThirdToken", thirdToken);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A seltalio link sent to this running instance is handled the same way as one in the
        // launch intent.
        handleSeltaLioIntent(intent);
    }

    public final void showNoteTitle() {
        TextView textView = findViewById(ViewIdRes.noteTitle);
        // The title is refreshed again when request 60001 returns RESULT_OK.
        textView.setText(HtmlUtils.format(getString(StringRes.xn_login_app)));
    }

    public final void finishWithAuthResult() {
        // Cleared first so that onResume and the state callbacks stop touching views while the
        // activity finishes.
        viewReady = false;
        // With isFinish the caller receives RESULT_OK and an auth request, if any, gets the
        // session; without it the user center is opened instead.
        if (presenter.isFinish) {
            setResult(RESULT_OK);
            if (velbeLorRequest != null) {
                AccountRes userInfo = TokenStore.Holder.instance.getAccount(this);
                Bundle extras = new Bundle();
                try {
                    if (userInfo != null) {
                        // User info is sent only when a stored account exists; linked_id is the
                        // hash code of the account id written as a decimal string.
                        JSONObject userJson = new JSONObject();
                        userJson.put("nickName", userInfo.nickname);
                        userJson.put("userName", userInfo.username);
                        userJson.put("avatarUrl", userInfo.avatarUrl);
                        extras.putString("user_info", userJson.toString());
                        extras.putString("linked_id", String.valueOf(userInfo.xuanniaoId.hashCode()));
                        extras.putString("linked_pkg", getPackageName());
                        extras.putString("linked_bd", HtmlUtils.getBd());
                    }

                    // Access token and refresh token come from the TokenStore config, and each
                    // falls back to an empty string when no config is stored; open_id is null when
                    // no account is stored.
                    JSONObject tokenInfo = new JSONObject();
                    TokenStore tokenStore = TokenStore.Holder.instance;
                    tokenStore.init(this);
                    Config config = tokenStore.getConfig();
                    tokenInfo.put("access_token", config != null ? config.token : "");
                    TokenStore tokenStore2 = TokenStore.Holder.instance;
                    tokenStore2.init(this);
                    Config config2 = tokenStore2.getConfig();
                    tokenInfo.put("refresh_token", config2 != null ? config2.refreshToken : "");
                    tokenInfo.put("open_id", userInfo != null ? userInfo.openId : null);

                    extras.putString("token_info", tokenInfo.toString());
                } catch (Exception e) {
                    Log.d("com.palm.id.log", Log.getStackTraceString(e));
                }

                // Success of the auth result is reported as an event before the result is
                // delivered.
                Bundle bundle = new Bundle();
                bundle.putString("appid", velbeLorRequest.getAuthParam().getAppid());
                bundle.putString("version", "2.0.0.37");
                bundle.putString("ti_s_result", "success");
                EventReporter eventReporter = new EventReporter("sdk_auth_result", 7710);
                eventReporter.setParams(bundle, null).report();

                // The request is cleared after delivering the result, so a later cancelAuthAndExit
                // cannot also cancel it.
                velbeLorRequest.setResult(extras);
                velbeLorRequest = null;
            }
        } else {
            Intent intent = new Intent(this, UserCenterActivity.class);
            // CLEAR_TOP reuses an existing user center in the task and removes the activities
            // above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // A login started from the Settings source is tracked separately.
            if ("Settings".equals(getStringParam("source"))) {
                SeltaLioTracker.getInstance(this).trackSettingsLogin();
            }
        }
        // Both paths finish this activity.
        finish();
    }

    public final String getSourceParam() {
        presenter.prepare();
        String source = getStringParam("source");
        if (TextUtils.isEmpty(source)) {
            // An empty or missing source extra is reported as "ExternalCall".
            source = "ExternalCall";
        }
        return source;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("com.palm.id.log", "onActivityResult requestCode = " + requestCode + ", " + resultCode);

        if (requestCode == REQUEST_COUNTRY) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the intent is read without a null check; the English country name
                // is looked up only when country data has loaded.
                presenter.countryCode = data.getStringExtra("key_cc");
                if (presenter.countryData != null) {
                    presenter.countryName = CountryData.getEnName(this, data.getStringExtra("key_name"), presenter.countryData.countries);
                }
                SeltaLioTracker.getInstance(this).trackCountrySelected(presenter.getCountryCode());

                accountInput.setCc(presenter.getCcText());

                // The chosen country code and name are stored in AccountPrefs.
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
                String cc = presenter.getCountryCode();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("country_code", cc);
                editor.putString("country_name", presenter.countryName);
                editor.apply();
            }
        } else if (requestCode == 9001) {
        } else if (requestCode == REQUEST_REGISTER) {
            // A returning register flow ends the screen as a login, whatever its result code.
            finishWithAuthResult();
        } else if (requestCode == REQUEST_EXIT) {
            finish();
        } else if (requestCode == REQUEST_LOGIN_OTHER) {
            // Returning from request REQUEST_LOGIN_OTHER rebuilds the whole view tree through
            // initViews.
            initViews();
        } else if (REQUEST_FIND_PWD == requestCode) {
            if (resultCode == RESULT_OK) {
                // The account field is prefilled from the reset flow; when both extras are set the
                // email is applied last and wins.
                showToast(getString(StringRes.xn_find_pwd_success));
                if (data != null) {
                    String phone = data.getStringExtra("phone");
                    String email = data.getStringExtra("email");
                    if (!TextUtils.isEmpty(phone)) {
                        accountInput.setText(phone);
                    }
                    if (!TextUtils.isEmpty(email)) {
                        accountInput.setText(email);
                    }
                }
            }
        } else if (requestCode == 60001) {
            if (resultCode == RESULT_OK) {
                showNoteTitle();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity, so the auth request is only cancelled
        // here, without another finish call.
        super.onBackPressed();
        presenter.prepare();
        cancelAuthAndExit(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up button cancels any auth request and finishes; the item is still passed on to
            // the base class.
            cancelAuthAndExit(true);
        }
        return super.onOptionsItemSelected(item);
    }

    public void cancelAuthAndExit(boolean finish) {
        // A failure inside the request's onCancel is logged and does not stop the finish.
        if (velbeLorRequest != null) {
            try {
                velbeLorRequest.onCancel();
            } catch (Exception e) {
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
            }
        }
        if (finish) finish();
    }

    /**
     * Read by initViews, restoreLastLogin and switchLoginMode to limit the account field to phone
     * numbers and hide the mode switch.
     */
    public final boolean isOnlyPhoneNumMode() {
        // An auth request that asks for phone-only wins. Otherwise the PalmID.getInstance(this).getAuthParam()
        // parameter decides, and null means phone-only is off.
        if (velbeLorRequest != null && velbeLorRequest.getAuthParam().isOnlyPhoneNum()) {
            return true;
        } else {
            PalmAuthParam velbeLorParam = PalmID.getInstance(this).getAuthParam();
            return velbeLorParam != null && velbeLorParam.isOnlyPhoneNum();
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void setTimerEnabled(boolean enabled, long timeLeft) {
        // Enabled means the password limit is running: in password mode the error and help tips
        // are shown, the help text is built once, and the error shows the remaining time formatted
        // by AccountUtils.formatDuration.
        if (enabled) {
            if (!presenter.codeLoginMode) {
                if (loginByPwdError != null) {
                    loginByPwdError.setVisibility(View.VISIBLE);
                }
                if (pwdHelpTips != null) {
                    pwdHelpTips.setVisibility(View.VISIBLE);
                }
            }
            if (pwdHelpTips != null && !pwdHelpShown) {
                setHelpTips(pwdHelpTips);
                pwdHelpShown = true;
            }
            if (loginByPwdError != null) {
                String time = AccountUtils.formatDuration(timeLeft);
                loginByPwdError.setErrorText(formatString(StringRes.xn_pwd_limit, time));
            }
        } else {
            // When the limit ends the error is cleared and its password tag set to "-1", so the
            // stored password plus account text no longer keeps it visible in updateErrorViews.
            if (loginByPwdError != null) {
                loginByPwdError.setErrorText("");
                loginByPwdError.setVisibility(View.GONE);
                loginByPwdError.setTag(ViewIdRes.passwordInput, "-1");
            }
            updateLoginButtonState();
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void setResendEnabled(boolean enabled, long timeLeft) {
        // While the resend limit runs, the frequent-request message with the remaining time goes
        // to the error view of the current mode, and only when that mode uses captcha.
        if (enabled) {
            if (presenter.codeLoginMode) {
                if (presenter.isCodeCaptchaMode()) {
                    if (loginByCodeError != null) {
                        String time = AccountUtils.formatDuration(timeLeft);
                        loginByCodeError.setErrorText(formatString(StringRes.xn_frequent_count, time));
                        loginByCodeError.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (presenter.isPwdCaptchaMode()) {
                    if (loginByPwdError != null) {
                        String time = AccountUtils.formatDuration(timeLeft);
                        loginByPwdError.setErrorText(formatString(StringRes.xn_frequent_count, time));
                        loginByPwdError.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // When the limit ends both error views are cleared, whichever mode is active.
            if (loginByPwdError != null) {
                loginByPwdError.setErrorText("");
                loginByPwdError.setVisibility(View.GONE);
            }
            if (loginByCodeError != null) {
                loginByCodeError.setErrorText("");
                loginByCodeError.setVisibility(View.GONE);
            }
        }
        // The get-code button state depends on the request limit, so it is worked out again in
        // both cases.
        updateGetCodeEnable();
    }

    @Override
    public void showProgress() {
        // Shows an acknowledgement dialog with the monthly limit message.
        new AppDialog.DialogBuilder(this, StyleRes.dialog_soft_input)
                .setTitle(getString(StringRes.xn_frequent_operation))
                .setMessage(getString(StringRes.xn_limit_month))
                .setPositiveButton(getString(StringRes.xn_confirm), null).show();
    }

    @Override
    public void hideProgress() {
        // Shows an acknowledgement dialog with the daily limit message.
        new AppDialog.DialogBuilder(this, StyleRes.dialog_soft_input)
                .setTitle(getString(StringRes.xn_frequent_operation))
                .setMessage(getString(StringRes.xn_limit_day))
                .setPositiveButton(getString(StringRes.xn_confirm), null).show();
    }

    @Override
    public void setCountdown(long deadline) {
        int min = 0;
        int sec = 0;
        // Seconds left until the deadline are split into minutes and seconds: 125 seconds gives 2
        // and 5; a deadline already past leaves both at 0.
        long time = (deadline - System.currentTimeMillis()) / 1000;
        if (time > 0) {
            min = (int) (time / 60);
            sec = (int) (time % 60);
        }
        new AppDialog.DialogBuilder(this, StyleRes.dialog_soft_input)
                .setMessage(getString(StringRes.xn_frozen_tips, min, sec))
                .setPositiveButton(getString(StringRes.xn_confirm), null).show();
        // After the frozen-account dialog, the password error is raised through finishView and the
        // password help tips are built if needed and shown.
        finishView();
        if (pwdHelpTips != null) {
            if (!pwdHelpShown) {
                setHelpTips(pwdHelpTips);
                pwdHelpShown = true;
            }
            pwdHelpTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearPassword() {
        // Puts the xn_reduction drawable into the captcha image slot.
        captchaInput.setImageResource(DrawableRes2.xn_reduction);
    }

    @Override
    public void clearInput() {
        // Called after a code is sent: the SMS timer is restarted and the get-code button disabled
        // until the timer allows it again.
        showToast(getString(StringRes.xn_sent));
        smsCodeInput.cancelTimer();
        smsCodeInput.startTimer();
        smsCodeInput.setGetCodeEnable(false);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("AccountPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = null;
        // For type 3 accounts the stored SMS request count goes up by one, starting from 1 when
        // unset, so the first request stores 2; onLoginSuccess resets it to 1.
        if (accountInput.getType() == 3) {
            int count = prefs.getInt("sms_req_count", 1);
            editor = prefs.edit();
            editor.putInt("sms_req_count", count + 1);
        }
        long timestamp = System.currentTimeMillis();
        if (editor == null) {
            editor = prefs.edit();
        }
        // The send time is stored under key_login_count, which initViews passes to restoreTimer.
        editor.putLong("key_login_count", timestamp);
        editor.apply();
    }

    @Override
    public void navigateBack() {
        // Shows the wrong-code error in code mode and tags it with the entered code, so editing
        // the code hides it again.
        if (loginByCodeError != null && presenter.codeLoginMode) {
            loginByCodeError.setVisibility(View.VISIBLE);
            loginByCodeError.setErrorText(getString(StringRes.xn_code_error));
            loginByCodeError.setTag(ViewIdRes.codeInput, smsCodeInput.getText());
        }
    }

    @Override
    public void updateErrorViewsPlaceholder() {
        // Forces the captcha field visible, then reruns both button checks, which now need a
        // captcha of at least four characters.
        captchaInput.setVisibility(View.VISIBLE);
        updateGetCodeEnable();
        updateLoginButtonState();
    }

    /**
     * Shows only the error and help tips of the current mode and hides those of the other mode; an
     * error stays visible while its tagged input is unchanged or a limit applies.
     */
    public final void updateErrorViews() {
        if (presenter.codeLoginMode) {
            if (loginByCodeError != null) {
                boolean show = false;
                // In code mode the error stays while the captcha or code text equals its stored
                // tag, or while the captcha mode is request-limited.
                if (captchaInput.getText().equals(loginByCodeError.getTag(ViewIdRes.captchaInput))
                        || smsCodeInput.getText().equals(loginByCodeError.getTag(ViewIdRes.codeInput))
                        || (presenter.isCodeCaptchaMode() && presenter.isRequestLimited())) {
                    show = true;
                }
                loginByCodeError.setVisibility(show ? View.VISIBLE : View.GONE);
            }
            if (codeHelpTips != null) {
                codeHelpTips.setVisibility(codeHelpShown ? View.VISIBLE : View.GONE);
            }
            if (loginByPwdError != null) {
                loginByPwdError.setVisibility(View.GONE);
            }
            if (pwdHelpTips != null) {
                pwdHelpTips.setVisibility(View.GONE);
            }
        } else {
            if (loginByPwdError != null) {
                boolean show = false;
                // In password mode the password tag holds password plus account text, matching
                // what finishView stores; an active password limit also keeps the error shown.
                if (captchaInput.getText().equals(loginByPwdError.getTag(ViewIdRes.captchaInput))
                        || (passwordInput.getText() + accountInput.getText()).equals(loginByPwdError.getTag(ViewIdRes.passwordInput))
                        || presenter.isPwdLimited()
                        || (presenter.isPwdCaptchaMode() && presenter.isRequestLimited())) {
                    show = true;
                }
                loginByPwdError.setVisibility(show ? View.VISIBLE : View.GONE);
            }
            if (pwdHelpTips != null) {
                pwdHelpTips.setVisibility(pwdHelpShown ? View.VISIBLE : View.GONE);
            }
            if (loginByCodeError != null) {
                loginByCodeError.setVisibility(View.GONE);
            }
            if (codeHelpTips != null) {
                codeHelpTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The get-code button is off while smsCodeInput.codeEnabled is set or requests are limited;
     * otherwise it needs a valid account for the field type and, when the captcha is visible, at
     * least four captcha characters.
     */
    public final void updateGetCodeEnable() {
        if (smsCodeInput.codeEnabled || presenter.isRequestLimited()) {
            smsCodeInput.setGetCodeEnable(false);
        } else {
            boolean canGetCode;
            if (accountInput.getType() == 3) {
                canGetCode = AccountUtils.isValidPhone(accountInput.getText());
            } else {
                canGetCode = accountInput.getText().matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$");
            }
            if (captchaInput.getVisibility() == View.VISIBLE) {
                canGetCode = canGetCode && captchaInput.getText().length() >= 4;
            }
            smsCodeInput.setGetCodeEnable(canGetCode);
        }
    }

    /**
     * Login is allowed only when the account fits the field type and the second factor is present:
     * a code of at least four characters in code mode, or a non-empty password without an active
     * password limit in password mode.
     */
    public final void updateLoginButtonState() {
        boolean canLogin = false;
        if (presenter.codeLoginMode) {
            if (accountInput.getType() == 3) {
                canLogin = AccountUtils.isValidPhone(accountInput.getText())
                        && smsCodeInput.getText().length() >= 4;
            } else {
                canLogin = accountInput.getText().matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$")
                        && smsCodeInput.getText().length() >= 4;
            }
            if (presenter.isCodeCaptchaMode() && presenter.isRequestLimited()) {
                canLogin = false;
            }
        } else {
            if (accountInput.getType() == 3) {
                canLogin = AccountUtils.isValidPhone(accountInput.getText())
                        && passwordInput.getText().length() > 0
                        && !presenter.isPwdLimited();
            } else if (accountInput.getType() == 2) {
                canLogin = accountInput.getText().matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$")
                        && passwordInput.getText().length() > 0
                        && !presenter.isPwdLimited();
            } else {
                // Any other account type is taken as a user name and needs more than three
                // characters, so "abcd" passes and "abc" fails.
                canLogin = accountInput.getText().length() > 3
                        && passwordInput.getText().length() > 0
                        && !presenter.isPwdLimited();
            }
            // A request limit in the matching captcha mode turns login off, whatever the inputs.
            if (presenter.isPwdCaptchaMode() && presenter.isRequestLimited()) {
                canLogin = false;
            }
        }

        // A visible captcha adds its own four-character minimum on top of the mode rules.
        if (captchaInput.getVisibility() == View.VISIBLE) {
            canLogin = canLogin && captchaInput.getText().length() >= 4;
        }

        if (loginButton != null) {
            // The button is null-checked because the presenter can call in here for layouts
            // without it.
            loginButton.setEnabled(canLogin);
        }
    }

    public final void switchLoginMode(boolean isCodeLoginMode) {
        // After a login time-out, the tracking event for the shown mode is preceded by its
        // time-out variant.
        boolean showReLoginTips = presenter.loginTimeOut;
        if (isCodeLoginMode) {
            if (showReLoginTips) {
                SeltaLioTracker.getInstance(this).trackTimeoutCodeLogin();
            }
            SeltaLioTracker.getInstance(this).trackCodeLoginShown();
            // Each mode hides the other mode's input but keeps its space, so the layout does not
            // jump.
            passwordInput.setVisibility(View.INVISIBLE);
            smsCodeInput.setVisibility(View.VISIBLE);
            // In code mode user names are turned off, and phone-only mode limits the field to
            // phone numbers.
            if (isOnlyPhoneNumMode()) {
                accountInput.setOnlyPhoneNum();
            } else {
                accountInput.setSupportUserName(false);
                accountInput.setHint(getString(StringRes.xn_email_phone_hint));
            }
            if (forgotPwdView != null) {
                forgotPwdView.setVisibility(View.INVISIBLE);
            }
            if (loginButton != null) {
                loginButton.setText(getString(StringRes.xn_login_or_register));
            }
            if (switchModeButton != null) {
                switchModeButton.setText(getString(StringRes.xn_login_by_pwd));
            }

            // The chosen mode is written through AccountUtils.setPwdLoginMode in both branches.
            AccountUtils.setPwdLoginMode(this, false);
        } else {
            if (showReLoginTips) {
                SeltaLioTracker.getInstance(this).trackTimeoutPwdLogin();
            }
            SeltaLioTracker.getInstance(this).trackPwdLoginShown();
            passwordInput.setVisibility(View.VISIBLE);
            smsCodeInput.setVisibility(View.INVISIBLE);
            accountInput.setSupportUserName(true);
            accountInput.setHint(getString(StringRes.xn_account_hint));
            if (forgotPwdView != null) {
                forgotPwdView.setVisibility(View.VISIBLE);
            }
            if (loginButton != null) {
                loginButton.setText(getString(StringRes.xn_login));
            }
            if (switchModeButton != null) {
                switchModeButton.setText(getString(StringRes.xn_login_by_code));
            }
            // Password mode in captcha mode needs a ticket, so a captcha is fetched when none is
            // held yet.
            if (presenter.isPwdCaptchaMode() && presenter.ticket == null) {
                Log.d("com.palm.id.log", "pwd x acquireCaptcha");
                presenter.acquireCaptcha(null);
            }

            AccountUtils.setPwdLoginMode(this, true);
        }

        // After the switch all three update methods run, so error views and buttons match the new
        // mode at once.
        accountInput.setLogoColor(false);
        updateLoginButtonState();
        updateErrorViews();
        updateGetCodeEnable();
    }

    /**
     * Handles every button of the screen by view id; clicks arrive through onDebouncedClick,
     * except the mode switch, which is handled in onFastClick.
     */
    public class ClickHandler extends DebouncedClickListener {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == ViewIdRes.loginOrRegister) {
                if (presenter.codeLoginMode) {
                    // In code mode the login click is tracked as Phone or Mail from the account
                    // text, before the agreement check.
                    SeltaLioTracker.getInstance(LoginActivity.this).trackLoginClick(accountInput.isPhoneNumber(accountInput.getText()) ?
                            "Phone" : "Mail");
                }
                if (checkAgreementChecked(LoginActivity.this)) {
                    presenter.login();
                }
            } else if (v.getId() == ViewIdRes.googleLogin) {
                SeltaLioTracker.getInstance(LoginActivity.this).trackLoginByGoogleClick();
                // The click time is recorded before the agreement check, so clicks with the
                // agreement unchecked still set it.
                presenter.thirdLoginTime = System.currentTimeMillis();
                if (checkAgreementChecked(LoginActivity.this)) {
                    showThirdLoginConfirm(LoginActivity.this, 2);
                }
            } else if (v.getId() == ViewIdRes.facebookLogin) {
                SeltaLioTracker.getInstance(LoginActivity.this).trackLoginByFacebookClick();
                presenter.thirdLoginTime = System.currentTimeMillis();
                if (checkAgreementChecked(LoginActivity.this)) {
                    showThirdLoginConfirm(LoginActivity.this, 1);
                }
            } else if (v.getId() == ViewIdRes.otherLogin) {
                // The tracking event follows whichever third type initViews chose.
                if (thirdLoginType == 7) {
                    SeltaLioTracker.getInstance(LoginActivity.this).trackLoginByLineClick();
                } else if (thirdLoginType == 8) {
                    SeltaLioTracker.getInstance(LoginActivity.this).trackLoginByVkClick();
                }
                presenter.thirdLoginTime = System.currentTimeMillis();
                if (checkAgreementChecked(LoginActivity.this)) {
                    showThirdLoginConfirm(LoginActivity.this, thirdLoginType);
                }
            } else if (v.getId() == ViewIdRes.bootBack) {
                SeltaLioTracker.getInstance(LoginActivity.this).trackBootAction("login", "back");
                finish();
            } else if (v.getId() == ViewIdRes.bootSkip) {
                SeltaLioTracker.getInstance(LoginActivity.this).trackBootAction("login", "skip");
                // Skipping setup shows a notice dialog, and BootSkipListener runs when it is
                // acknowledged.
                new AppDialog.DialogBuilder(LoginActivity.this, StyleRes.dialog_soft_input)
                        .setTitle(getString(StringRes.xn_login_note))
                        .setMessage(getString(StringRes.xn_boot_success_tips))
                        .setPositiveButton(getString(StringRes.xn_got_it), new BootSkipListener(LoginActivity.this)).show();
            } else if (v.getId() == ViewIdRes.forgotPwd) {
                SeltaLioTracker.getInstance(LoginActivity.this).trackForgotPasswordClick();
                Intent intent = new Intent(LoginActivity.this, SelectResetMethodActivity.class);
                presenter.prepare();
                // Uses REQUEST_FIND_PWD so that onActivityResult can prefill the account returned
                // by the reset flow.
                startActivityForResult(intent, REQUEST_FIND_PWD);
            }
        }

        @Override
        public void onFastClick(View v) {
            if (v.getId() == ViewIdRes.switchLoginMode) {
                // The flag is flipped and the new value passed in, so the presenter and the views
                // agree on the mode.
                switchLoginMode(presenter.codeLoginMode = !presenter.codeLoginMode);
            }
        }
    }

    /**
     * Only afterTextChanged reacts; it reruns the error, get-code and login button checks after
     * each edit.
     */
    public class TextChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateErrorViews();
            updateGetCodeEnable();
            updateLoginButtonState();
        }
    }

    /**
     * The getters below give the presenter the current input values and captcha state without
     * access to the views.
     */
    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public String getAccountText() {
        return accountInput.getText();
    }

    @Override
    public int getAccountType() {
        return accountInput.getType();
    }

    @Override
    public String getSmsCode() {
        return smsCodeInput.getText();
    }

    @Override
    public String getPasswordText() {
        return passwordInput.getText();
    }

    @Override
    public boolean isCaptchaVisible() {
        return captchaInput.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the text typed into the captcha field.
     */
    @Override
    public String getToken() {
        return captchaInput.getText();
    }

    @Override
    public void openPolicy(PolicyRes policyRes, String type) {
        // The "usage" type opens the user agreement URL, and every other type opens the privacy
        // policy URL.
        if ("usage".equals(type)) {
            WebViewActivity.start(this, StringRes.xn_user_agreement, policyRes.usageUrl);
        } else {
            WebViewActivity.start(this, StringRes.xn_privacy_policy, policyRes.privacyUrl);
        }
    }

    @Override
    public void openBindPage(int type, String token) {
        // Kept, and saved in the instance state, so the seltalio link that returns from the browser
        // can call bindThird with them.
        this.thirdType = type;
        thirdToken = token;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The link is sent to one browser package when it is installed, otherwise to any app
            // that handles it.
            if (AccountUtils.isAppInstalled(this, "com.android.chrome")) {
                intent.setPackage("com.android.chrome");
            }
            // The bind page URL carries the third-party type and token, the client id and this
            // package name; the page returns through a seltalio link handled in
            // handleSeltaLioIntent.
            intent.setData(Uri.parse(AccountDomains.getWebHost() + "/auth-page/authBind?actionType=0&authType=" + type + "&authToken=" + token
                    + "&clientId=" + ClientConfig.SingletonHolder.instance.clientId + "&pkgName=" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            showToast(getString(StringRes.xn_browser_unavailable));
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
    }

    @Override
    public void onLoginSuccess(String account, LoginRes resp) {
        AccountRes accountRes = TokenStore.Holder.instance.getAccount(presenter.getActivity());
        boolean b = TextUtils.isEmpty(accountRes != null ? accountRes.nickname : "");
        if (b) {
            TokenStore.Holder.instance.getAccount(presenter.getActivity());
        } else {
            TokenStore.Holder.instance.getAccount(presenter.getActivity());
        }
        TokenStore tokenStore = TokenStore.Holder.instance;
        tokenStore.init(this);
        tokenStore.getConfig();

        presenter.prepare();
        ArrayList<LoginRes.AuthorizeThird> loginedThird = resp.loginedThird;
        if (loginedThird == null || loginedThird.size() <= 0) {
            finishWithAuthResult();
        } else {
            // finishWithAuthResult only marks the activity as finishing, so the broadcast,
            // preference writes and tracking below still run.
            finishWithAuthResult();
        }
        // Broadcasts the login with the notify flag set.
        Bundle bundle = new Bundle();
        bundle.putBoolean("notify", true);
        bundle.putBoolean("is_login", true);
        Broadcaster.send(this, BroadcastActions.get(), bundle);
        Context context = getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("AccountPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A successful login resets the SMS request count to 1, the same start value clearInput
        // uses when the key is unset.
        editor.putInt("sms_req_count", 1);
        if (!HtmlUtils.brandAgreed) {
            editor.putBoolean("have_agree_brand", true);
        }
        editor.apply();
        SeltaLioTracker.getInstance(this).reportDeviceCode(resp.account.xuanniaoId);

        // The extra document versions come from the preferences named after the package, with
        // empty strings when unset; the main versions fall back to the bundled resource strings.
        SharedPreferences sp = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        String privacyPolicyExtVer = sp.getString("ext_privacy_policy_version", "");
        String userAgreementExtVer = sp.getString("ext_user_agreement_version", "");
        String developerPolicyExtVer = sp.getString("ext_developer_policy_version", "");

        SeltaLioTracker.getInstance(this).trackLoginSuccess(
                prefs.getString("privacy_version", context.getString(StringRes.xn_privacy_version)),
                prefs.getString("user_agreement_version", context.getString(StringRes.xn_user_agreement_version)),
                privacyPolicyExtVer,
                userAgreementExtVer,
                developerPolicyExtVer);

        Context ctx = getApplicationContext();
        try {
            // The SDK is initialised on first use before the agreement check; any failure is only
            // logged, since the login already succeeded.
            if (SdkInitializer.getInstance() == null) {
                SdkInitializer.init(ctx);
            }
            SdkInitializer.getInstance().checkAgreement(2, "host_palm_app", ctx.getPackageName(), new ReportCallback(this));
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
    }

    @Override
    public void onAccountLoaded(AccountRes accountRes) {
        // A null account is ignored; otherwise it is saved, and a broadcast with notify false goes
        // out once the avatar download ends, or right away when there is nothing to download.
        if (accountRes != null) {
            TokenStore.Holder.instance.saveAccount(this, accountRes);
            final String avatarUrl = accountRes.avatarUrl;
            ImageCallback callback = new ImageCallback() {
                @Override
                public void onResult(String filePath) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("notify", false);
                    Broadcaster.send(LoginActivity.this.getApplicationContext(), BroadcastActions.get(), bundle1);
                }
            };
            // The avatar is downloaded on a new thread only when the URL is non-empty and contains
            // a slash; the file name is taken from the last slash on.
            if (!TextUtils.isEmpty(avatarUrl) && avatarUrl.lastIndexOf("/") != -1 && getFilesDir() != null) {
                final String fileName = avatarUrl.substring(avatarUrl.lastIndexOf("/"));
                // The avatar folder is created with any missing parent folders.
                File avatarDir = new File(FileDirs.get(this).getAbsolutePath() + "/OriPicture/avatar");
                if (!avatarDir.exists()) {
                    avatarDir.mkdirs();
                }
                String savedImagePath = avatarDir.getPath() + "/" + fileName;
                ImageDownloadTask imageDownloadTask = new ImageDownloadTask(null, avatarUrl, savedImagePath, callback);
                new Thread(imageDownloadTask).start();
            } else {
                callback.onResult(null);
            }
        }
    }

    @Override
    public void dismissDialog() {
        // Shows the code help tips, building their text only on first need.
        if (codeHelpTips != null) {
            if (!codeHelpShown) {
                setHelpTips(codeHelpTips);
                codeHelpShown = true;
            }
            codeHelpTips.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onSmsCodeReceived(SmsCodeEvent smsCodeEvent) {
        Log.d("com.palm.id.log", "onSmsCodeReceived LoginActivity");
        // An SMS code is filled in only in code mode and while smsCodeInput.codeEnabled is set.
        if (presenter != null && presenter.codeLoginMode) {
            if (smsCodeInput != null && smsCodeInput.codeEnabled) {
                smsCodeInput.setText(smsCodeEvent.code);
                SeltaLioTracker.getInstance(this).trackSmsAutoFill("LoginActivity");
                // After filling the code, login is attempted when the agreement is checked and
                // the login button is enabled.
                if (agreementCheck.isChecked() && loginButton != null && loginButton.isEnabled()) {
                    presenter.login();
                }
            }
        }
    }

    /**
     * Immutable values from the XNLoginUI style; a zero resource id means the option is not set,
     * and the URL ids are checked here only for being non-zero.
     */
    public static class LoginUiConfig {
        public final boolean showBack;
        public final boolean showFaq;
        public final int titleRes;
        public final int loadingRes;
        public final boolean showDialogStyle;
        public final int extAgreementRes;
        public final int extAgreementUrl;
        public final int extPrivacyRes;
        public final int extPrivacyUrl;
        public final int extDeveloperRes;
        public final int extDeveloperUrl;

        public LoginUiConfig(boolean showBack, boolean showFaq, int titleRes, int loadingRes,
                      boolean showDialogStyle,
                      int extAgreementRes, int extAgreementUrl,
                      int extPrivacyRes, int extPrivacyUrl,
                      int extDeveloperRes, int extDeveloperUrl
        ) {
            this.showBack = showBack;
            this.showFaq = showFaq;
            this.titleRes = titleRes;
            this.loadingRes = loadingRes;
            this.showDialogStyle = showDialogStyle;
            this.extAgreementRes = extAgreementRes;
            this.extAgreementUrl = extAgreementUrl;
            this.extPrivacyRes = extPrivacyRes;
            this.extPrivacyUrl = extPrivacyUrl;
            this.extDeveloperRes = extDeveloperRes;
            this.extDeveloperUrl = extDeveloperUrl;
        }
    }
}
