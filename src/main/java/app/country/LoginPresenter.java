/*
 * Runs the sign-in screen: it reads input from the view, builds request maps and sends them
 * through HttpRequester. The encrypted sign-in and SMS calls get a fresh key from TokenStore.
 * Answers arrive in HttpCallback subclasses that first check the view is still attached. Failures
 * pass through handleLimits, which turns server limits into countdowns saved in the AccountPrefs
 * SharedPreferences and turns captcha demands into a captcha fetch. Fields such as codeLoginMode,
 * ticket and captchaRequired are shared by requests and callbacks, so a captcha fetched now is
 * sent with the next request. Countdowns run on a main-looper Handler that release() clears.
 */
package app.country;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.login.view.LoginSuccessfullyActivity;
import com.transsion.xuanniao.account.model.data.CaptchaRes;
import com.transsion.xuanniao.account.model.data.CommReq;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.CountryList;
import com.transsion.xuanniao.account.model.data.LoginRes;
import com.transsion.xuanniao.account.model.data.PolicyRes;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.account.AccountUtils;
import app.token.TokenStore;
import config.ClientConfig;
import config.EnvConfig;
import loader.ConfigLoader;
import net.HttpCallback;
import net.HttpRequester;
import res.StringRes;

/**
 * The login screen's logic: password or SMS-code sign-in (phone accounts as "cc-number"), the
 * image captcha when the server asks for one, the password and request limits the server sets,
 * the agreement pages, and the third-party bind that the web page hands back.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    /** Wrong account or password. */
    public static final int CODE_ACCOUNT_PWD_ERROR = 400401;
    /** Too many wrong passwords; errorExtend says until when. */
    public static final int CODE_PWD_LIMIT = 400411;
    /** Wrong image captcha. */
    public static final int CODE_CAPTCHA_ERROR = 400417;
    /** Wrong SMS code. */
    public static final int CODE_SMS_CODE_ERROR = 400415;
    /** Too many requests; errorExtend says until when. */
    public static final int CODE_FREQUENT = 400108;
    /** SMS limits of the month and the day. */
    public static final int CODE_SMS_MONTH_LIMIT = 400418;
    public static final int CODE_SMS_DAY_LIMIT = 400419;
    /** The account is frozen; errorExtend says until when. */
    public static final int CODE_FROZEN = 400420;

    /** The screen opens in SMS-code mode; restoring a password sign-in switches it over. */
    public boolean codeLoginMode = true;
    /**
     * Captcha ticket from the last acquireCaptcha answer; baseRequest sends it whenever the
     * captcha input is visible.
     */
    public String ticket;
    /**
     * The captcha text last sent, copied from the view in baseRequest.
     */
    public String captchaCode;
    public long thirdLoginTime;
    public boolean loginTimeOut;
    public boolean isFinish;
    /**
     * Country list that prepare() searches; when it is null, CountryList.countries is used
     * instead.
     */
    public CountryData countryData;
    public String countryCode;
    public String countryName;
    public ConfigLoader configLoader;
    public PolicyRes policy;
    /** Set when the server asks for an image captcha. */
    public boolean captchaRequired;
    /**
     * End of the wrong-password lockout in epoch milliseconds; 0 or any past time means no
     * lockout.
     */
    public long pwdLimitEnd;
    /**
     * End of the request limit in epoch milliseconds, read the same way as pwdLimitEnd.
     */
    public long requestLimitEnd;
    /**
     * Runs the countdown loops on the UI thread, where the view is updated; release() removes
     * them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Casts the host, so the screen must be a LoginActivity; callers check isViewAttached first.
     */
    public final LoginActivity getActivity() {
        return (LoginActivity) view.getHostActivity();
    }

    /**
     * Resolves the country code once: the saved one, else from the SIM or the locale.
     */
    public void prepare() {
        // Runs only while countryCode is empty and a view is attached, so a code once found is
        // kept and accountId() can call this every time.
        if (TextUtils.isEmpty(countryCode) && isViewAttached()) {
            countryCode = CountryData.getCountryCode(getActivity(), countryData != null ? countryData.countries : CountryList.countries);
        }
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCcText() {
        // For example, "91" gives "+91"; with no code the result is an empty string rather than
        // "+".
        return TextUtils.isEmpty(countryCode) ? "" : "+" + countryCode;
    }

    /**
     * The captcha demand applies to whichever mode is current: with captchaRequired set, password
     * mode reports it here and SMS mode in isCodeCaptchaMode.
     */
    public boolean isPwdCaptchaMode() {
        return !codeLoginMode && captchaRequired;
    }

    public boolean isCodeCaptchaMode() {
        return codeLoginMode && captchaRequired;
    }

    /**
     * True while the end time lies ahead; the initial 0 always counts as past.
     */
    public boolean isRequestLimited() {
        return requestLimitEnd > System.currentTimeMillis();
    }

    public boolean isPwdLimited() {
        return pwdLimitEnd > System.currentTimeMillis();
    }

    /**
     * The account as the server knows it: phone numbers carry the country code.
     */
    public String accountId() {
        prepare();
        String text = view.getAccountText();
        // Account type 3 is a phone number: with code "91" and text "98765" the server gets
        // "91-98765". Other account types are sent as typed.
        return view.getAccountType() == 3 ? countryCode + "-" + text : text;
    }

    Map<String, String> baseRequest(String account) {
        Map<String, String> body = new HashMap<>();
        body.put("account", account);
        body.put("clientId", ClientConfig.SingletonHolder.instance.clientId);
        // Ticket and captcha are sent only when the captcha input is shown, and captchaCode
        // records the answer that was sent.
        if (view.isCaptchaVisible()) {
            body.put("ticket", ticket);
            body.put("captcha", captchaCode = view.getToken());
        }
        return body;
    }

    public void login() {
        if (!isViewAttached()) return;
        LoginActivity activity = getActivity();
        String account = accountId();
        try {
            Map<String, String> body = baseRequest(account);
            String path;
            // SMS mode sends the typed code, while password mode RSA-encrypts the password with
            // the server's public key; each mode posts to its own path.
            if (codeLoginMode) {
                body.put("verificationCode", view.getSmsCode());
                path = "/sdk/login/code-crypt";
            } else {
                body.put("password", AccountUtils.rsaEncrypt(view.getPasswordText(), EnvConfig.serverPublicKey));
                path = "/sdk/login/password-crypt";
            }
            view.showLoadingDialog(activity.getString(StringRes.xn_loading));
            // Type 0 marks an account sign-in. It is the only kind retryRequest repeats and the
            // only kind that never opens the third-party success screen.
            LoginCallback callback = new LoginCallback(activity, account, 0);
            // One new key is stored on the callback and passed to generateReq for the same
            // request.
            new HttpRequester(activity).send(path, CommReq.generateReq(activity, callback.cryptKey = TokenStore.SingletonHolder.instance.createCryptKey(), body), callback);
        } catch (Exception e) {
            view.hideLoadingDialog();
            activity.showToast(activity.getString(StringRes.xn_net_unavailable));
        }
    }

    /**
     * Binds the third-party account the web page signed in with, and signs in with it.
     */
    public void bindThird(int type, String token) {
        if (!isViewAttached()) return;
        LoginActivity activity = getActivity();
        try {
            Map<String, String> body = new HashMap<>();
            body.put("thirdType", String.valueOf(type));
            body.put("authToken", token);
            body.put("clientId", ClientConfig.SingletonHolder.instance.clientId);
            view.showLoadingDialog(activity.getString(StringRes.xn_loading));
            // No account is known here, so the saved last-login record gets an empty account. A
            // type above 0 lets onSuccess open the success screen when the answer lists bound
            // third-party accounts.
            LoginCallback callback = new LoginCallback(activity, null, type);
            new HttpRequester(activity).send("/sdk/login/third-crypt", CommReq.generateReq(activity, callback.cryptKey = TokenStore.SingletonHolder.instance.createCryptKey(), body), callback);
        } catch (Exception e) {
            view.hideLoadingDialog();
            activity.showToast(activity.getString(StringRes.xn_net_unavailable));
        }
    }

    /**
     * Sends an SMS code to the phone or e-mail typed in.
     */
    public void requestSmsCode() {
        if (!isViewAttached()) return;
        final LoginActivity activity = getActivity();
        try {
            Map<String, String> body = baseRequest(accountId());
            HttpCallback callback = new HttpCallback(activity, BaseData.class) {
                @Override
                public void onSuccess(int code, Object data, String msg) {
                    // The view may be gone by the time the answer arrives.
                    if (!isViewAttached()) return;
                    view.clearInput();
                    try {
                        // The code SMS comes back through SmsCodeReceiver.
                        SmsRetriever.getClient(activity).startSmsRetriever();
                    } catch (Throwable e) {
                        // Without Play services the code is typed in.
                    }
                }

                @Override
                public void onFailure(BaseData baseData, String msg) {
                    // Month and day limits are settled here before handleLimits; anything
                    // handleLimits does not take falls to the default failure handling.
                    if (!isViewAttached()) return;
                    if (baseData.code == CODE_SMS_MONTH_LIMIT) {
                        view.showProgress();
                    } else if (baseData.code == CODE_SMS_DAY_LIMIT) {
                        view.hideProgress();
                    } else if (!handleLimits(baseData)) {
                        super.onFailure(baseData, msg);
                    }
                }
            };
            new HttpRequester(activity).send("/sdk/sms/send-crypt", CommReq.generateReq(activity, callback.cryptKey = TokenStore.SingletonHolder.instance.createCryptKey(), body), callback);
        } catch (Exception e) {
            activity.showToast(activity.getString(StringRes.xn_net_unavailable));
        }
    }

    /**
     * Fetches a new image captcha; the input shows once the server asks for one.
     */
    public void acquireCaptcha(String text) {
        if (!isViewAttached()) return;
        Map<String, String> body = new HashMap<>();
        body.put("clientId", ClientConfig.SingletonHolder.instance.clientId);
        // A plain post carrying only clientId, unlike the sign-in calls, which go through
        // generateReq.
        new HttpRequester(getActivity()).post("/sdk/captcha/get", body, new HttpCallback(getActivity(), CaptchaRes.class) {
            @Override
            public void onSuccess(int code, Object data, String msg) {
                CaptchaRes res = (CaptchaRes) data;
                // A null answer leaves both the ticket and the view unchanged.
                if (!isViewAttached() || res == null) return;
                ticket = res.ticket;
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(res.image)) {
                    // The image arrives Base64-encoded. If the bytes cannot be decoded,
                    // BitmapFactory returns null and the view gets no bitmap.
                    byte[] bytes = Base64.decode(res.image, Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                // A non-empty text keeps the captcha input hidden.
                view.showCaptcha(captchaRequired ? "" : (text != null ? text : res.ticket), bitmap);
            }

            @Override
            public void onFailure(BaseData baseData, String msg) {
                if (isViewAttached()) view.clearPassword();
            }
        });
    }

    /**
     * Fetches where the agreement and the policy are; with a type ("usage" or "privacy") the page
     * opens.
     */
    public void fetchConfig(final String type) {
        if (!isViewAttached()) return;
        // A cached policy opens the page at once. With an empty type, the call always fetches and
        // only caches.
        if (policy != null && !TextUtils.isEmpty(type)) {
            view.openPolicy(policy, type);
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("clientId", ClientConfig.SingletonHolder.instance.clientId);
        body.put("language", getActivity().getString(StringRes.xn_language));
        new HttpRequester(getActivity()).post("/app/policy/get", body, new HttpCallback(getActivity(), PolicyRes.class) {
            @Override
            public void onSuccess(int code, Object data, String msg) {
                // The answer is cached even when the view is gone, so a later call with a type can
                // open the page without a request.
                policy = (PolicyRes) data;
                if (isViewAttached() && policy != null && !TextUtils.isEmpty(type)) {
                    view.openPolicy(policy, type);
                }
            }

            @Override
            public void onFailure(BaseData baseData, String msg) {
                // A fetch without a type fails silently; only a request to open a page reports the
                // error.
                if (!TextUtils.isEmpty(type)) super.onFailure(baseData, msg);
            }
        });
    }

    /**
     * Ticks every 1000 ms and reads pwdLimitEnd afresh each time. With end = now + 3500, the view
     * gets about 3500, 2500, 1500 and 500 ms left; then the saved key is removed and the timer
     * turned off. The loop stops once the view detaches.
     */
    public void startPwdLimit(final long end) {
        pwdLimitEnd = end;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) return;
                long left = pwdLimitEnd - System.currentTimeMillis();
                if (left > 0) {
                    view.setTimerEnabled(true, left);
                    handler.postDelayed(this, 1000);
                } else {
                    prefs().edit().remove("key_login_pwd_limit").apply();
                    view.setTimerEnabled(false, 0);
                }
            }
        });
    }

    /**
     * Same loop as startPwdLimit, but for the request limit, with its own preference key and the
     * resend control.
     */
    public void startCaptchaLimit(final long end) {
        requestLimitEnd = end;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) return;
                long left = requestLimitEnd - System.currentTimeMillis();
                if (left > 0) {
                    view.setResendEnabled(true, left);
                    handler.postDelayed(this, 1000);
                } else {
                    prefs().edit().remove("key_captcha_limit_login").apply();
                    view.setResendEnabled(false, 0);
                }
            }
        });
    }

    SharedPreferences prefs() {
        // Limit end times and the signed-in flags share this private preferences file.
        return getActivity().getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
    }

    /**
     * The limits and captcha demands a failed request may carry; true when one was handled.
     */
    boolean handleLimits(BaseData baseData) {
        // Checks run in this order and the first match wins. The three time limits need
        // errorExtend; without it, such an answer matches none of the later checks and is not
        // handled here.
        if (baseData.code == CODE_PWD_LIMIT && baseData.errorExtend != null) {
            long end = baseData.errorExtend.getEndTime();
            // Saved under key_login_pwd_limit, which the countdown removes when time runs out.
            prefs().edit().putLong("key_login_pwd_limit", end).apply();
            startPwdLimit(end);
            return true;
        }
        if (baseData.code == CODE_FREQUENT && baseData.errorExtend != null) {
            long end = baseData.errorExtend.getEndTime();
            prefs().edit().putLong("key_captcha_limit_login", end).apply();
            startCaptchaLimit(end);
            return true;
        }
        if (baseData.code == CODE_FROZEN && baseData.errorExtend != null) {
            // The frozen end time goes to the view, with no local countdown and no saved key.
            view.setCountdown(baseData.errorExtend.getEndTime());
            return true;
        }
        if (baseData.code == CODE_CAPTCHA_ERROR) {
            if (codeLoginMode) view.startCountdown(); else view.showLoading();
            // A wrong captcha fetches a new image and ticket.
            acquireCaptcha(null);
            return true;
        }
        if (baseData.errorExtend != null && baseData.errorExtend.needCaptcha) {
            // Within this class, captchaRequired is only ever set to true, so from here on each
            // request carries the captcha whenever its input shows.
            captchaRequired = true;
            view.updateErrorViewsPlaceholder();
            acquireCaptcha(null);
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        // Pending countdown ticks are removed first, so none runs after the base release.
        handler.removeCallbacksAndMessages(null);
        super.release();
    }

    /**
     * A sign-in's answer: the tokens are stored and the user counts as signed in.
     */
    public class LoginCallback extends HttpCallback {
        public final String account;
        public final int loginType;

        public LoginCallback(Context context, String account, int loginType) {
            super(context, LoginRes.class);
            this.account = account;
            this.loginType = loginType;
        }

        @Override
        public void onSuccess(int code, Object data, String msg) {
            LoginRes res = (LoginRes) data;
            // Nothing touches the view or the prefs once the view has detached.
            if (!isViewAttached()) return;
            view.hideLoadingDialog();
            LoginActivity activity = getActivity();
            // Tokens are saved before the prefs mark the user as signed in.
            TokenStore.SingletonHolder.instance.saveToken(activity, res.token, res.refreshToken);
            JSONObject last = new JSONObject();
            try {
                // lt is the sign-in type, ac the account or "", and ct is 0 for SMS-code mode or 1
                // for password mode as they stand when the answer arrives.
                last.put("lt", loginType).put("ac", account != null ? account : "").put("ct", codeLoginMode ? 0 : 1);
            } catch (Exception ignored) {
            }
            // Marks the user signed in, clears the timeout flag and drops any password lockout,
            // all in one apply().
            prefs().edit().putBoolean("is_logged_in", true).putBoolean("is_login_time_out", false)
                    .putString("last_login_req", last.toString()).remove("key_login_pwd_limit").apply();
            view.onAccountLoaded(res.account);
            // Only a third-party sign-in whose answer lists bound third-party accounts opens the
            // success screen.
            if (loginType > 0 && res.loginedThird != null && !res.loginedThird.isEmpty()) {
                activity.startActivity(new Intent(activity, LoginSuccessfullyActivity.class).putExtra("loginRes", res));
            }
            // Reports the id from the returned account, or the account that was sent when none
            // came back.
            view.onLoginSuccess(res.account != null ? res.account.xuanniaoId : account, res);
        }

        @Override
        public void onFailure(BaseData baseData, String msg) {
            if (!isViewAttached()) return;
            view.hideLoadingDialog();
            // Limits and captcha demands end the handling here, skipping the default failure path.
            if (handleLimits(baseData)) return;
            if (baseData.code == CODE_ACCOUNT_PWD_ERROR) {
                view.finishView();
            } else if (baseData.code == CODE_SMS_CODE_ERROR) {
                view.navigateBack();
            } else if (codeLoginMode) {
                view.dismissDialog();
            }
            // Runs after the code-specific view calls for every failure that handleLimits does not
            // take.
            super.onFailure(baseData, msg);
        }

        @Override
        public void retryRequest() {
            // Only type 0 is retried, by rebuilding the request from the current view input; the
            // third-party token is not kept for a retry.
            if (loginType == 0) login();
        }
    }
}
