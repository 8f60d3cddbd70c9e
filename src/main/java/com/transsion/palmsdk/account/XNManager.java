/*
 * Keeps the signed-in account's tokens and cached profile, and calls the account server to fetch
 * the profile, exchange an authorization code and refresh tokens. One shared instance forwards
 * each public call to an AccountProvider. init must run first, because it opens the two preference
 * stores and installs the default provider; until then, unless setProvider supplied one, calls
 * return null, false or 0, or do nothing. Tokens are stored as Config JSON and the profile as a
 * raw string, both in the PrefsStore. The logged-in flag and the last refresh time live in the
 * AccountPrefs SharedPreferences. Network work runs asynchronously, writes its results back into
 * these stores, and each token change sends a local PALM_ID_CHANGE broadcast.
 */
package com.transsion.palmsdk.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.transsion.palmsdk.PalmAuthParam;
import com.transsion.palmsdk.PalmID;
import com.transsion.palmsdk.data.VelbeLorRequest;
import com.transsion.palmsdk.data.PalmTokenInfo;

import app.velbelor.AuthManager;
import app.json.JsonEncoder;
import account.AccountApi;
import account.AuthorizeTask;
import account.ResultCallback;
import account.TokenInfoTask;
import account.TokenRequestTask;
import support.PrefsStore;
import support.TokenCallback;
import app.palm.PalmUtils;
import app.palm.TaskExecutor;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class XNManager {

    /**
     * PrefsStore key for the cached profile response string.
     */
    public final String ACCOUNT_KEY = "account";
    /**
     * PrefsStore key for the JSON-serialized Config that holds the access and refresh tokens.
     */
    public final String CONFIG_KEY = "config";
    /**
     * AccountPrefs key. saveTokens sets it true for a non-empty access token; silentLogout and an
     * empty access token set it false.
     */
    public final String LOGGED_IN_KEY = "is_logged_in";
    /**
     * AccountPrefs key holding the wall-clock millis of the last token save or refresh;
     * getRefreshTimeLeft counts the token lifetime from this moment.
     */
    public final String REFRESH_TIME_KEY = "key_refresh_time";

    /**
     * Both stores stay null until init runs, so provider code checks prefsStore before each use.
     */
    public PrefsStore prefsStore;
    public SharedPreferences sharedPrefs;
    /**
     * Target of every delegating method below; init and setProvider both replace it, and whichever
     * runs last wins.
     */
    public AccountProvider provider;

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialization makes that happen once.
     */
    public static class InstanceHolder {
        public static XNManager instance = new XNManager();
    }

    public static XNManager getInstance() {
        return XNManager.InstanceHolder.instance;
    }

    public void setProvider(AccountProvider provider) {
        this.provider = provider;
    }

    public void notifyError(Context context, String errorMessage, int errorCode) {
        if (provider != null) {
            provider.notifyError(context, errorMessage, errorCode);
        }
    }

    /**
     * When requested is true, the default provider also starts a profile fetch, but the value
     * returned is still the one cached before that fetch.
     */
    public String getAccount(Context context, boolean requested) {
        if (provider != null) {
            return provider.getAccount(context, requested);
        }
        return null;
    }

    public String getAccount(Context context) {
        if (provider != null) {
            return provider.getAccount(context, false);
        }
        return null;
    }

    public String getToken(Context context) {
        if (provider != null) {
            return provider.getToken(context);
        }
        return null;
    }

    public long getRefreshTimeLeft(Context context) {
        if (provider != null) {
            return provider.getRefreshTimeLeft(context);
        }
        return 0;
    }

    public boolean isLoggedIn(Context context) {
        if (provider != null) {
            return provider.isLoggedIn(context);
        }
        return false;
    }

    /**
     * Returns whatever the provider returns. The default provider always returns false and reports
     * the outcome only through the callback.
     */
    public boolean refreshToken(Context context, String token, PalmID.ResultCallback<String> callback) {
        if (provider != null) {
            return provider.refreshToken(context, token, callback);
        }
        return false;
    }

    public void saveAccount(Context context, String account) {
        if (provider != null) {
            provider.saveAccount(context, account);
        }
    }

    public void saveTokens(Context context, String accessToken, String refreshToken) {
        if (provider != null) {
            provider.saveTokens(context, accessToken, refreshToken);
        }
    }

    public void requestAuthCode(Context context, String requestId) {
        if (provider != null) {
            provider.requestAuthCode(context, requestId);
        }
    }

    /**
     * Contract behind the delegating methods; init supplies the default implementation.
     */
    public interface AccountProvider {

        String getAccount(Context context, boolean requested);

        String getToken(Context context);

        long getRefreshTimeLeft(Context context);

        boolean isLoggedIn(Context context);

        boolean refreshToken(Context context, String refreshToken, PalmID.ResultCallback<String> resultCallback);

        void saveAccount(Context context, String account);

        void saveTokens(Context context, String accessToken, String refreshToken);

        void notifyError(Context context, String errorMessage, int errorCode);

        void requestAuthCode(Context context, String requestId);
    }

    /**
     * Binds both stores to the application context and replaces any earlier provider. getAccount
     * and refreshToken keep authParam for the client id and scopes.
     */
    public void init(PalmAuthParam authParam) {
        prefsStore = PrefsStore.getInstance(PalmID.getAppContext());
        sharedPrefs = PalmID.getAppContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        provider = new AccountProvider() {

            @Override
            public String getAccount(Context context, boolean requested) {
                String account = null;
                if (prefsStore != null) {
                    account = prefsStore.store.loadString(ACCOUNT_KEY);
                }
                // The cached profile is returned at once. A fetch starts when the caller asks for
                // one, or when the cache is empty or lacks the xuanniaoId field, and its result
                // only shows up on a later call.
                if (requested || (account == null || !account.contains("xuanniaoId"))) {
                    Map<String, String> headers = new HashMap<>();
                    Config config = getConfig();
                    // With no saved Config the header is "Bearer " followed by an empty token.
                    headers.put("Authorization", "Bearer " + (config != null ? config.token : ""));
                    headers.put("Client-ID", authParam.getAppid());
                    AccountApi api = AccountApi.getInstance();
                    api.sendAsync("/openapi/user/get-profile", headers, null, new ResultCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            String response = (String) result;
                            PalmUtils.logger.log("callOpenApi onSuccess");
                            if (prefsStore != null) {
                                // The raw response replaces the cache unparsed, so the next
                                // xuanniaoId check runs on this text.
                                prefsStore.store.saveString(ACCOUNT_KEY, response);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            PalmUtils.logger.log("callOpenApi errorCode = " + errorCode + ", errorMessage = " + errorMessage);
                        }
                    });
                }
                return account;
            }

            @Override
            public void saveAccount(Context context, String account) {
                if (prefsStore != null) {
                    prefsStore.store.saveString(ACCOUNT_KEY, account);
                }
            }

            @Override
            public void requestAuthCode(Context context, String requestId) {
                AuthManager authManager = AuthManager.getInstance(context);
                VelbeLorRequest request = authManager.getRequest(requestId);
                // An unknown request id is dropped here, and nothing reports back for it.
                if (request == null) {
                    return;
                }
                // This shadows the authParam given to init, so headers and params come from the
                // calling request's own parameters.
                PalmAuthParam authParam = request.getAuthParam();
                Map<String, String> headers = new HashMap<>();
                Config config = getConfig();
                headers.put("Authorization", "Bearer " + (config != null ? config.token : ""));
                headers.put("Language", Locale.getDefault().getLanguage());
                headers.put("Client-ID", authParam.getAppid());
                headers.put("AppSign", authParam.getAppSign());
                headers.put("AppPackage", authParam.getPkgName());
                // params is reused for the token exchange below, so that call sends these fields
                // plus the code.
                Map params = authParam.toMap();
                params.put("grant_type", "authorization_code");
                params.put("response_type", "code");
                AccountApi api = AccountApi.getInstance();
                TaskExecutor.getInstance().executor.execute(new AuthorizeTask(api, headers, params, new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        String response = (String) result;
                        PalmUtils.logger.log("getAuthCode onSuccess");
                        try {
                            JSONObject resultObject = new JSONObject(response);
                            // getString throws when code is absent; the catch then reports 40104,
                            // the same code as an empty value.
                            String authCode = resultObject.getString("code");
                            if (TextUtils.isEmpty(authCode)) {
                                request.setException(40104, "authCode data error");
                            } else {
                                // With reqToken the code is traded for tokens at once and
                                // TokenCallback completes the request. Otherwise the request gets
                                // the code and open_id as token_info JSON in a Bundle.
                                if (authParam.isReqToken()) {
                                    params.put("code", authCode);
                                    params.put("grant_type", "authorization_code");
                                    AccountApi tokenApi = AccountApi.getInstance();
                                    TaskExecutor.getInstance().executor.execute(new TokenRequestTask(tokenApi, params, new TokenCallback(request)));
                                } else {
                                    Bundle bundle = new Bundle();
                                    JSONObject tokenInfo = new JSONObject().put("auth_code", authCode).put("open_id", resultObject.optString("open_id"));
                                    bundle.putString("token_info", tokenInfo.toString());
                                    request.setResult(bundle);
                                }
                            }
                        } catch (Exception e) {
                            PalmUtils.logger.log(Log.getStackTraceString(e));
                            request.setException(40104, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        PalmUtils.logger.log("getAuthCode errorCode = " + errorCode + ", errorMessage = " + errorMessage);
                        // Server errors reach the waiting request with their own code and message.
                        request.setException(errorCode, errorMessage);
                    }
                }));
            }

            @Override
            public boolean refreshToken(Context context, String refreshToken, PalmID.ResultCallback<String> resultCallback) {
                //检查最近一次刷新时间
                try {
                    long refreshTimeLeft = getRefreshTimeLeft(context);
                    // Refreshes when a callback or a token is passed, or when at most
                    // 0.5*60*60*1000 = 1,800,000 ms (30 minutes) of lifetime remain. A call with
                    // neither, and 45 minutes left, does nothing.
                    if (resultCallback != null || refreshToken != null || refreshTimeLeft <= 0.5 * 60 * 60 * 1000) {
                        Map params = new HashMap<>();
                        Config config = getConfig();
                        // The stored refresh token is sent, not the refreshToken argument, which
                        // only gates the call above. Without a Config an empty string is sent.
                        params.put("refresh_token", config != null ? config.refreshToken : "");
                        params.put("grant_type", "refresh_token");
                        params.put("client_id", authParam.getAppid());
                        params.put("scope", authParam.getScopes());
                        AccountApi api = AccountApi.getInstance();
                        TaskExecutor.getInstance().executor.execute(new TokenInfoTask(api, params, new ResultCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                PalmTokenInfo tokenInfo = (PalmTokenInfo) result;
                                PalmUtils.logger.log("refreshToken onSuccess");
                                // saveTokens stamps the refresh time only when prefsStore exists;
                                // the stamp on the next line is written even when it does not.
                                saveTokens(context, tokenInfo.access_token, tokenInfo.refresh_token);
                                sharedPrefs.edit().putLong(REFRESH_TIME_KEY, System.currentTimeMillis()).apply();
                                if (resultCallback != null) {
                                    resultCallback.onSuccess(tokenInfo.access_token);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                PalmUtils.logger.log("refreshToken errorCode = " + errorCode + ", errorMessage = " + errorMessage);
                                if (errorCode == 40055) {
                                    // Error 40055 clears the stored session before the caller's
                                    // callback hears of the failure.
                                    silentLogout(context, true);
                                }
                                if (resultCallback != null) {
                                    resultCallback.onError(errorCode, errorMessage);
                                }
                            }
                        }));
                    }
                } catch (Exception e) {
                    PalmUtils.logger.log(Log.getStackTraceString(e));
                }
                // Any result arrives later through the callback; exceptions thrown while building
                // the call are only logged.
                return false;
            }

            @Override
            public void notifyError(Context context, String errorMessage, int errorCode) {

            }

            // Clears both tokens and the profile, marks the user logged out, and broadcasts the
            // change just as saveTokens does.
            public void silentLogout(Context context, boolean requested) {
                PalmUtils.logger.log("silentLogout");
                if (prefsStore != null) {
                    prefsStore.store.saveString(CONFIG_KEY, "");
                    prefsStore.store.saveString(ACCOUNT_KEY, "");
                }
                sharedPrefs.edit().putBoolean(LOGGED_IN_KEY, false).apply();
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("intent.action.PALM_ID_CHANGE"));
            }

            // Returns null when the store is missing or the config key is empty, as it is after
            // silentLogout.
            public Config getConfig() {
                if (prefsStore != null) {
                    String json = prefsStore.store.loadString(CONFIG_KEY);
                    if (!TextUtils.isEmpty(json)) {
                        return new JsonEncoder().fromJson(json, Config.class);
                    }
                }
                return null;
            }

            @Override
            public String getToken(Context context) {
                // Returns an empty string when nothing is saved, whereas XNManager.getToken
                // returns null when there is no provider.
                Config config = getConfig();
                if (config != null) {
                    return config.token;
                }
                return "";
            }

            @Override
            public long getRefreshTimeLeft(Context context) {
                // Default lifetime of 2 hours (7,200,000 ms), used when there is no token or its
                // payload cannot be read.
                long eTime = 2 * 60 * 60 * 1000;
                try {
                    Config config = getConfig();
                    String token = config != null ? config.token : "";
                    if (token != null && token.length() > 0) {
                        // the JWT payload holds the token's issue and expiry times
                        String[] split = token.split("\\.");
                        // A token without a dot throws here, and the catch keeps the default
                        // lifetime.
                        String data = split[1];
                        JSONObject json = new JSONObject(new String(Base64.decode(data, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE), StandardCharsets.UTF_8));
                        int exp = json.getInt("exp");
                        int iat = json.getInt("iat");
                        // Lifetime is the issued span, not the time until exp: exp - iat = 3600
                        // gives 3,600,000 ms.
                        eTime = (exp - iat) * 1000L;
                    }
                } catch (Exception e) {
                    PalmUtils.logger.log(Log.getStackTraceString(e));
                }
                long cTime = System.currentTimeMillis();
                long lTime = sharedPrefs.getLong(REFRESH_TIME_KEY, 0);
                // Time left is counted from the local save time. With eTime 3,600,000 and the last
                // save 1,000,000 ms ago, this returns 2,600,000. A missing stamp (0) makes tTime
                // huge and a clock set back makes it negative; both cases return 0.
                long tTime = cTime - lTime;
                if (tTime > 0 && tTime < eTime) {
                    return eTime - tTime;
                }
                PalmUtils.logger.log("etime = " + eTime + ", ltime = " + lTime + ", ctime = " + cTime);
                return 0;
            }

            @Override
            public boolean isLoggedIn(Context context) {
                // Reads the flag alone, without checking the token's age or whether a token
                // exists.
                return sharedPrefs.getBoolean(LOGGED_IN_KEY, false);
            }

            @Override
            public void saveTokens(Context context, String accessToken, String refreshToken) {
                // A new Config is built, so isKeyUploaded is written back as false.
                Config config = new Config();
                config.token = accessToken;
                config.refreshToken = refreshToken;
                if (prefsStore != null) {
                    prefsStore.store.saveString(CONFIG_KEY, new JsonEncoder().toJson(config));
                    // An empty access token acts as a logout: the cached profile is cleared and
                    // the flag is set false.
                    if (TextUtils.isEmpty(accessToken)) {
                        prefsStore.store.saveString(ACCOUNT_KEY, "");
                        sharedPrefs.edit().putBoolean(LOGGED_IN_KEY, false).apply();
                    } else {
                        // Only a real token stamps the refresh time, which restarts the lifetime
                        // count in getRefreshTimeLeft.
                        sharedPrefs.edit().putBoolean(LOGGED_IN_KEY, true).putLong(REFRESH_TIME_KEY, System.currentTimeMillis()).apply();
                    }
                }
                // Broadcasts even when prefsStore is null and nothing was saved.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("intent.action.PALM_ID_CHANGE"));
            }
        };
    }

    /**
     * Stored by JsonEncoder as JSON under CONFIG_KEY and read back by getConfig.
     */
    public static class Config implements Serializable {
        /**
         * Apart from saveTokens writing false, the shown code never sets this field.
         */
        public boolean isKeyUploaded;
        public String refreshToken;
        public String token;
    }

}
