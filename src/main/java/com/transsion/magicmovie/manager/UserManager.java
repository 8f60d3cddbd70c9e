package com.transsion.magicmovie.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.utils.ContextUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicshow.R;

import org.json.JSONObject;

/**
 * The signed-in user's session: the user's id (sn, which also names the user in the backend), the
 * access token and how the user signed in. Signing in posts bus event 111, signing out (or a token
 * that expired) posts 101.
 */
public final class UserManager {
    /** Sign-in kinds: phone or e-mail, Facebook, Google, the account SDK. */
    public static final int LOGIN_PHONE = 3, LOGIN_FACEBOOK = 4, LOGIN_GOOGLE = 6, LOGIN_ACCOUNT = 8;
    static final String FILE = "magicshow_user";
    static final String KEY_SN = "sn", KEY_TOKEN = "token", KEY_TYPE = "loginType",
            KEY_NAME = "nickName", KEY_AVATAR = "avatar";

    private UserManager() {
    }

    private static SharedPreferences prefs() {
        return ContextUtils.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getUserId() {
        return prefs().getString(KEY_SN, "");
    }

    public static String getUid() {
        return getUserId();
    }

    public static String getUserSn() {
        return getUserId();
    }

    public static String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public static String getUserToken() {
        return getToken();
    }

    public static String getAccessToken() {
        return getToken();
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getToken());
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    private static int getLoginType() {
        return prefs().getInt(KEY_TYPE, 0);
    }

    /** Signed in with a password (phone or e-mail) or through the account SDK: the backend ends the session. */
    public static boolean isAccountLogin() {
        int type = getLoginType();
        return isLoggedIn() && (type == 2 || type == LOGIN_PHONE || type == LOGIN_ACCOUNT);
    }

    public static boolean isGoogleLogin() {
        return isLoggedIn() && getLoginType() == LOGIN_GOOGLE;
    }

    public static boolean isFacebookLogin() {
        return isLoggedIn() && getLoginType() == LOGIN_FACEBOOK;
    }

    /** Signed in through the account SDK. */
    public static boolean isAccountBound() {
        return isLoggedIn() && getLoginType() == LOGIN_ACCOUNT;
    }

    /**
     * Stores a sign-in reply's data {userId or sn, token, nickName, avatar} under the given kind
     * and posts 111. Data without a user or a token changes nothing.
     */
    public static void saveUser(int loginType, JSONObject data) {
        if (store(loginType, data)) EventBus.getInstance().post(new BusEvent(111));
    }

    private static boolean store(int loginType, JSONObject data) {
        if (data == null) return false;
        String sn = data.optString("sn", data.optString("userId"));
        String token = data.optString("token");
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(token)) return false;
        prefs().edit().putString(KEY_SN, sn).putString(KEY_TOKEN, token).putInt(KEY_TYPE, loginType)
                .putString(KEY_NAME, data.optString("nickName")).putString(KEY_AVATAR, data.optString("avatar"))
                .apply();
        return true;
    }

    /**
     * As saveUser, but 111 is posted once the caller's current step is done: the login screen,
     * which finishes on 111, first reports its own success.
     */
    public static void saveLoginInfo(int loginType, JSONObject data) {
        if (!store(loginType, data)) return;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                EventBus.getInstance().post(new BusEvent(111));
            }
        });
    }

    /** Forgets the session and posts 101. */
    public static void logout() {
        prefs().edit().clear().apply();
        EventBus.getInstance().post(new BusEvent(101));
    }

    public static void clearLogin() {
        logout();
    }

    public static void clearLoginState() {
        logout();
    }

    public static void clearSession() {
        logout();
    }

    public static void clearUser() {
        logout();
    }

    /** The backend answered 1003: the session is dropped and the user is told to sign in again. */
    public static void onTokenExpired() {
        if (!isLoggedIn()) return;
        logout();
        Context context = ContextUtils.getContext();
        ToastUtils.show(context, context.getString(R.string.invalid_access_token));
    }

    public static void handleAuthError() {
        onTokenExpired();
    }

    /** Opens the sign-in screen. */
    public static void login(Context context) {
        Intent intent = new Intent(context, com.transsion.magicmovie.activity.TRLoginActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void toLogin(Context context) {
        login(context);
    }
}
