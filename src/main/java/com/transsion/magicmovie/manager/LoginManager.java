/*
 * A sign-in runs from a login call through onLoginStart to the backend, and sessionCallback turns
 * the reply into a stored session plus onLoginSuccess, or into onLoginFailed. Facebook and Google
 * first get an account id from their own sign-in screen, then takeThirdAccount passes it to the
 * backend. The hosting activity must forward onActivityResult, because both external sign-ins
 * report there. Calling release detaches the screen, so late replies are dropped.
 */
package com.transsion.magicmovie.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.transsion.components.api.AccountApi;
import com.transsion.components.callback.HttpCallback;
import com.transsion.components.http.HttpResponse;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Signs the user in by phone and password, or with a Facebook or Google account that the backend
 * then takes, and stores the session ({@link UserManager}). Login types: 2 e-mail, 3 phone,
 * 4 Facebook, 6 Google. The backend's refusals come back as onLoginFailed(1004, message, reason, type),
 * a request without an answer as onLoginFailed(0, ...).
 */
public class LoginManager {
    /**
     * Request code of the Google sign-in activity; onActivityResult uses it to tell Google's
     * result apart from others.
     */
    public static final int REQUEST_GOOGLE = 1013;

    public interface LoginCallback {
        void onLoginSuccess(int loginType);

        void onLoginFailed(int errorCode, String errMsg, int code, int loginType);

        void onLoginStart(int loginType, String userAvatar, String phoneCCode);

        void onLoginCancel(int errorCode, int loginType, String errorMsg);
    }

    private final Context context;
    private LoginCallback callback;
    private CallbackManager facebookCallbacks;

    public LoginManager(Activity activity, LoginCallback callback) {
        // Only the application context is kept; the activity is passed again to each Facebook or
        // Google call that needs one.
        this.context = activity.getApplicationContext();
        this.callback = callback;
    }

    /** 3 for a phone number (digits, at least 6, not all zeros), 2 for an e-mail address, else 0. */
    public int getAccountType(String input) {
        if (input == null) return 0;
        // Requires digits with at least one non-zero digit and a length of 6 or more: "0123456"
        // gives 3; "000000" fails the pattern and the e-mail check, giving 0; "12345" is too short
        // and gives 0.
        if (input.matches("^[0-9]*[1-9][0-9]*$") && input.length() >= 6) return 3;
        return Patterns.EMAIL_ADDRESS.matcher(input).matches() ? 2 : 0;
    }

    public void loginByPhone(int cc, String phone, String password) {
        // Phone sign-in reports no avatar and the country code as a string before the request goes
        // out.
        if (callback != null) callback.onLoginStart(UserManager.LOGIN_PHONE, null, String.valueOf(cc));
        AccountApi.login(context, cc, phone, password, sessionCallback(UserManager.LOGIN_PHONE));
    }

    public void loginWithFacebook(Activity activity) {
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(context);
        // The SDK callback is registered once per instance, and later calls reuse it; release
        // unregisters it.
        if (facebookCallbacks == null) {
            facebookCallbacks = CallbackManager.Factory.create();
            com.facebook.login.LoginManager.getInstance().registerCallback(facebookCallbacks, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    AccessToken token = result.getAccessToken();
                    // Only the Facebook user id is sent; the name and avatar go as empty strings.
                    takeThirdAccount(UserManager.LOGIN_FACEBOOK, token.getUserId(), "", "");
                }

                @Override
                public void onCancel() {
                    if (callback != null) callback.onLoginCancel(0, UserManager.LOGIN_FACEBOOK, "cancelled");
                }

                @Override
                public void onError(FacebookException error) {
                    if (callback != null) callback.onLoginFailed(0, error.getMessage(), 0, UserManager.LOGIN_FACEBOOK);
                }
            });
        }
        // Opens Facebook's login screen; its result comes back through onActivityResult into
        // facebookCallbacks.
        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }

    public void loginWithGoogle(Activity activity) {
        activity.startActivityForResult(GoogleSignInHelper.getSignInClient(activity).getSignInIntent(), REQUEST_GOOGLE);
    }

    /** Hands the Facebook and Google sign-in screens' results on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to Facebook's callback manager first, which acts only on its own
        // requests; only REQUEST_GOOGLE continues past this point.
        if (facebookCallbacks != null) facebookCallbacks.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_GOOGLE) return;
        try {
            // getResult throws ApiException when sign-in did not succeed; a missing photo becomes
            // an empty avatar string.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            takeThirdAccount(UserManager.LOGIN_GOOGLE, account.getId(), account.getDisplayName(),
                    account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString());
        } catch (ApiException e) {
            if (callback == null) return;
            // A user cancel becomes onLoginCancel with Google's status code; any other status
            // becomes onLoginFailed with error code 0 and the status as the reason.
            if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                callback.onLoginCancel(e.getStatusCode(), UserManager.LOGIN_GOOGLE, e.getMessage());
            } else {
                callback.onLoginFailed(0, e.getMessage(), e.getStatusCode(), UserManager.LOGIN_GOOGLE);
            }
        }
    }

    private void takeThirdAccount(int loginType, String id, String name, String avatar) {
        if (callback != null) callback.onLoginStart(loginType, avatar, null);
        AccountApi.thirdLogin(context, loginType, id, name, avatar, sessionCallback(loginType));
    }

    private HttpCallback sessionCallback(final int loginType) {
        return new HttpCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (callback == null) return;
                JSONObject json = response.getJson();
                // Code 1000 with a JSON body stores the reply's data object, which queues bus
                // event 111, and reports success at once. Any other code is passed through with
                // the errMsg field read as an int reason, or 0 when there is no body.
                if (response.getCode() == 1000 && json != null) {
                    UserManager.saveLoginInfo(loginType, json.optJSONObject("data"));
                    callback.onLoginSuccess(loginType);
                } else {
                    callback.onLoginFailed(response.getCode(), response.getMessage(),
                            json == null ? 0 : json.optInt("errMsg"), loginType);
                }
            }

            @Override
            public void onFailure(HttpResponse response) {
                // A request without an answer has no backend code, so the error code and the
                // reason are both 0.
                if (callback != null) callback.onLoginFailed(0, response.getMessage(), 0, loginType);
            }
        };
    }

    public void release() {
        // Unregisters from the shared Facebook login manager and clears the callback, so no later
        // reply or result reaches the screen.
        if (facebookCallbacks != null) com.facebook.login.LoginManager.getInstance().unregisterCallback(facebookCallbacks);
        facebookCallbacks = null;
        callback = null;
    }
}
