/*
 * Keeps one process-wide AuthManager that tracks VelbeLorRequest objects by their auth request id
 * and runs the login and user-info flows. Each flow first registers the request, then asks
 * XNManager whether an account is signed in. Depending on the answer and the request's modes, it
 * fetches an auth code, starts a screen, or ends the request through setResult or setException.
 * Requests stay in the map until endRequest removes them.
 */
package app.velbelor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.palmsdk.account.XNManager;
import com.transsion.palmsdk.data.VelbeLorRequest;

import app.palm.PalmUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * @Description: 处理PalmID登录逻辑
 */
public class AuthManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile AuthManager instance;
    public final Context context;
    public final Map<String, VelbeLorRequest> requests;

    public AuthManager(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.requests = new ConcurrentHashMap<>();
    }

    /**
     * Only the first call's context is used; later context arguments are ignored once the instance
     * exists.
     */
    public static AuthManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager(context);
                }
            }
        }
        return instance;
    }

    public void startRequest(VelbeLorRequest request) {
        request.setAuthManager(this);
        // A request with an id already in the map replaces the earlier one; a null id would throw,
        // since ConcurrentHashMap rejects null keys.
        requests.put(request.getAuthRequestId(), request);
        PalmUtils.logger.info("begin request id = " + request.getAuthRequestId());
    }

    public VelbeLorRequest getRequest(String requestId) {
        // Null or empty ids return null before the lookup, which also keeps a null key away from
        // the map.
        if (TextUtils.isEmpty(requestId))
            return null;
        return requests.get(requestId);
    }

    public void login(VelbeLorRequest request) {
        this.startRequest(request);
        try {
            boolean isLogged = XNManager.getInstance().isLoggedIn(context);
            PalmUtils.logger.info("isLogged = " + isLogged + " isHostMode = " + request.isHostMode());
            if (isLogged) {
                // Signed in and silent: an auth code is requested directly and no screen is shown.
                if (request.isSilentMode()) {
                    XNManager.getInstance().requestAuthCode(context, request.getAuthRequestId());
                } else {
                    Intent intent;
                    if (request.showPrevLogin()) {
                        intent = new Intent("intent.action.PALM_ID_PREV");
                    } else {
                        intent = new Intent("intent.action.PALM_ID_AUTH");
                    }
                    // Limiting the intent to this app's package makes only its own activities
                    // handle the action.
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("auth_request", request.getAuthRequestId());
                    // NEW_TASK is needed because the context is an application context; for the
                    // one host package named here, CLEAR_TASK also clears that task before
                    // starting.
                    if ("tech.palm.id".equals(context.getPackageName())) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // 覆盖任务切换动画
                    Bundle bundle = new Bundle();
                    // This options bundle asks that the task switch animation be overridden.
                    bundle.putBoolean("android:activity.overrideTaskTransition", true);
                    context.startActivity(intent, bundle);
                }
            } else {
                // Not signed in and unable to show a screen: the request ends with error 40105 and
                // no login screen is started.
                if (request.isSilentMode() || request.isHostMode()) {
                    request.setException(40105, "palm id not login");
                } else { // SeltaLio LoginActivity
                    Intent intent = new Intent();
                    intent.setClassName(context.getPackageName(), "com.transsion.xuanniao.account.login.view.LoginActivity");
                    intent.putExtra("isFinish", true);
                    // The requesting package from the auth params is passed on as the source.
                    intent.putExtra("source", request.getAuthParam().getPkgName());
                    intent.putExtra("auth_request", request.getAuthRequestId());
                    if ("tech.palm.id".equals(context.getPackageName())) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Any failure, including a startActivity that cannot resolve its intent, ends the
            // request with 40102.
            PalmUtils.logger.error(Log.getStackTraceString(e));
            request.setException(40102, "palm id app error");
        }
    }

    public void fetchUserInfo(VelbeLorRequest request) {
        this.startRequest(request);
        try {
            boolean isLogged = XNManager.getInstance().isLoggedIn(context);
            PalmUtils.logger.info("isLogged = " + isLogged);
            if (isLogged) {
                // When signed in, a result is always delivered, even if the account is empty or
                // fails to parse; the bundle is then empty.
                Bundle bundle = new Bundle();
                try {
                    String account = XNManager.getInstance().getAccount(context);
                    if (!TextUtils.isEmpty(account)) {
                        // A parse failure is caught by the outer catch below, so the bundle stays
                        // empty.
                        JSONObject json = new JSONObject(account);
                        try {
                            // optString gives an empty string for a missing field, so user_info is
                            // built even when fields are absent.
                            bundle.putString("user_info", new JSONObject()
                                    .put("nickName", json.optString("nickname"))
                                    .put("userName", json.optString("username"))
                                    .put("avatarUrl", json.optString("avatarUrl"))
                                    .toString());
                            // Only the id's hash is sent, as a decimal string, e.g. "abc" gives
                            // 96354; if xuanniaoId is missing, getString throws after user_info
                            // was already put, so the bundle has user_info but no logged_id.
                            bundle.putString("logged_id", String.valueOf(json.getString("xuanniaoId").hashCode()));
                        } catch (Exception me) {
                            PalmUtils.logger.error(Log.getStackTraceString(me));
                        }
                    }
                } catch (Exception e) {
                    PalmUtils.logger.error(Log.getStackTraceString(e));
                }
                request.setResult(bundle);
            } else {
                Bundle bundle = new Bundle();
                // Unlike login, being signed out here is reported as a normal result with status
                // -102, not as an exception.
                bundle.putInt("status", -102);
                request.setResult(bundle);
            }
        } catch (Exception e) {
            PalmUtils.logger.error(Log.getStackTraceString(e));
            request.setException(40102, "palm id app error");
        }
    }

    public void endRequest(String requestId) {
        // Removing an id that is not in the map changes nothing, but the end is still logged.
        requests.remove(requestId);
        PalmUtils.logger.info("end request id = " + requestId);
    }
}
