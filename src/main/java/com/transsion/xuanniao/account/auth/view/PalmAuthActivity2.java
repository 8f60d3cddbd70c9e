/*
 * Shows a consent screen for a pending authorization request, looked up by the id in the
 * "auth_request" extra, with the stored account's avatar and nickname and the calling app's label.
 * Confirm posts an encrypted token request through requestAuthToken; cancel and back report a
 * cancel instead. The authRequest field is the shared state: it is answered once, through
 * setException or onCancel, and then set to null so no second answer reaches the caller.
 */
package com.transsion.xuanniao.account.auth.view;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.transsion.xuanniao.account.auth.data.AuthTokenRes;
import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.comm.widget.RoundImageView;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.CommReq;
import com.transsion.palmsdk.data.VelbeLorRequest;

import java.util.HashMap;
import java.util.Map;

import app.accountui.AuthTokenCallback;
import app.accountui.AvatarLoader;
import app.palm.PalmUtils;
import app.token.TokenStore;
import app.velbelor.AuthManager;
import config.ClientConfig;
import net.HttpRequester;
import res.StringRes;

/**
 * "intent.action.PALM_ID_AUTH": a signed-in user lets the calling app have a token for the
 * account; the waiting request gets the user and the token, or an error, or a cancel.
 */
public class PalmAuthActivity2 extends BaseActivity {
    public VelbeLorRequest authRequest;

    /**
     * Asks the server for the calling app's token under this sign-in.
     */
    public static void requestAuthToken(PalmAuthActivity2 activity, String ticket) {
        // Any exception while building or sending, such as a null auth param, is reported as error
        // 40103 with its message, which also closes the screen.
        try {
            Map<String, String> body = new HashMap<>();
            body.put("ticket", ticket);
            body.put("appId", activity.authRequest.getAuthParam().getAppid());
            body.put("appSign", activity.authRequest.getAuthParam().getAppSign());
            body.put("appPackage", activity.authRequest.getAuthParam().getPkgName());
            body.put("scope", activity.authRequest.getAuthParam().getScopes());
            body.put("clientId", ClientConfig.SingletonHolder.instance.clientId);
            // The callback carries the ticket; the crypt key is stored on the callback and passed
            // to generateReq in one expression, so the callback holds the same key the request was
            // built with.
            AuthTokenCallback callback = new AuthTokenCallback(activity, activity, AuthTokenRes.class, ticket);
            new HttpRequester(activity).send("/sdk/auth/token-crypt", CommReq.generateReq(activity, callback.cryptKey = TokenStore.SingletonHolder.instance.createCryptKey(), body), callback);
        } catch (Exception e) {
            activity.onAuthError(40103, e.getMessage());
        }
    }

    public RequestOptions getAvatarOptions() {
        return RequestOptions.circleCropTransform();
    }

    /**
     * Answers the request at most once and closes the screen; later calls only finish.
     */
    public void onAuthError(int code, String message) {
        if (authRequest != null) {
            authRequest.setException(code, message);
            authRequest = null;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unknown or missing id yields null, and with no request to answer the screen closes
        // without reporting anything.
        authRequest = AuthManager.getInstance(this).getRequest(getIntent().getStringExtra("auth_request"));
        if (authRequest == null) {
            finish();
            return;
        }
        // 24 dp in pixels; it is also the unit for the avatar, which is three times that, 72 dp
        // square.
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        AccountRes account = TokenStore.SingletonHolder.instance.getAccountInfo(this);
        RoundImageView avatar = new RoundImageView(this);
        layout.addView(avatar, new LinearLayout.LayoutParams(padding * 3, padding * 3));
        TextView text = new TextView(this);
        // Falls back to the package name when getApplicationInfo throws, for example when that
        // package cannot be found.
        String appName = authRequest.getAuthParam().getPkgName();
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(appName, 0);
            appName = String.valueOf(pm.getApplicationLabel(info));
        } catch (Exception ignored) {
        }
        // Without a stored account only the app line is shown.
        text.setText(getString(StringRes.sdk_text_login, appName) + (account != null ? "\n" + account.nickname : ""));
        layout.addView(text);
        Button confirm = new Button(this);
        confirm.setText(StringRes.xn_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a fresh 16-character random ticket.
                requestAuthToken(PalmAuthActivity2.this, PalmUtils.randomAlphanumeric(16));
            }
        });
        layout.addView(confirm);
        Button cancel = new Button(this);
        cancel.setText(StringRes.xn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        layout.addView(cancel);
        setContentView(layout);
        // The avatar loads only when an account is stored; otherwise the image stays empty.
        if (account != null) {
            new AvatarLoader(this, account, avatar).loadAvatar(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Cancel before the superclass finishes, and clear the field so a later onAuthError cannot
        // answer again.
        if (authRequest != null) {
            authRequest.onCancel();
            authRequest = null;
        }
        super.onBackPressed();
    }
}
