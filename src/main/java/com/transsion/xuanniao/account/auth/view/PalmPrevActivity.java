/*
 * Offers the previously signed-in account for a pending request: continue, switch account or
 * cancel. The request found from the "auth_request" extra stays in authRequest until it is handed
 * on or answered. The stored account is shown at once, and a profile request is sent with
 * PrevLoginCallback handling the response. The presenter is attached in onCreate and released in
 * onDestroy.
 */
package com.transsion.xuanniao.account.auth.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.transsion.palmsdk.data.VelbeLorRequest;
import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.CommReq;

import java.util.HashMap;

import app.accountui.CancelLoginListener;
import app.accountui.PrevLoginCallback;
import app.accountui.SwitchAccountListener;
import app.token.TokenStore;
import app.velbelor.AuthManager;
import net.HttpRequester;
import res.StringRes;
import w.BaseView;

/**
 * "intent.action.PALM_ID_PREV": continue with the account signed in before, switch account, or
 * cancel. The account shown is refreshed from the server.
 */
public class PalmPrevActivity extends BaseActivity {
    public VelbeLorRequest authRequest;
    public final BasePresenter<BaseView> presenter = new BasePresenter<>();
    public TextView accountText;

    public void showAccount(AccountRes accountRes) {
        // The second line is the email, or the phone when email is null.
        accountText.setText(accountRes.nickname + "\n" + (accountRes.email != null ? accountRes.email : accountRes.phone));
    }

    /**
     * Answers the request at most once, then closes the screen.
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
        authRequest = AuthManager.getInstance(this).getRequest(getIntent().getStringExtra("auth_request"));
        // With no matching request there is nothing to answer, so the screen just closes.
        if (authRequest == null) {
            finish();
            return;
        }
        presenter.attach(this);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        accountText = new TextView(this);
        layout.addView(accountText);
        Button next = new Button(this);
        next.setText(StringRes.xn_confirm);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("intent.action.PALM_ID_AUTH");
                // setPackage keeps this implicit intent inside this app.
                intent.setPackage(getPackageName());
                // The auth screen looks up the same pending request by this id.
                intent.putExtra("auth_request", authRequest.getAuthRequestId());
                // Clearing the field hands the request to the auth screen, so this screen's back
                // handling and onAuthError can no longer cancel or fail it.
                authRequest = null;
                startActivity(intent);
                finish();
            }
        });
        layout.addView(next);
        Button switchAccount = new Button(this);
        switchAccount.setText(StringRes.xn_login_or_register);
        switchAccount.setOnClickListener(new SwitchAccountListener(this));
        layout.addView(switchAccount);
        Button cancel = new Button(this);
        cancel.setText(StringRes.xn_cancel);
        cancel.setOnClickListener(new CancelLoginListener(this));
        layout.addView(cancel);
        setContentView(layout);
        AccountRes account = TokenStore.SingletonHolder.instance.getAccountInfo(this);
        // Shows the stored account at once, before the server answers.
        if (account != null) showAccount(account);
        try {
            PrevLoginCallback callback = new PrevLoginCallback(this, this, null, AccountRes.class, getApplicationContext());
            // The body is empty, so the request carries only what generateReq adds; the crypt key
            // is kept on the callback, and a failure to build or send is ignored, leaving the
            // stored account shown.
            new HttpRequester(this).send("/sdk/user/profile-crypt", CommReq.generateReq(this, callback.cryptKey = TokenStore.SingletonHolder.instance.createCryptKey(), new HashMap<String, String>()), callback);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        if (authRequest != null) {
            authRequest.onCancel();
            authRequest = null;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        presenter.release();
        super.onDestroy();
    }
}
