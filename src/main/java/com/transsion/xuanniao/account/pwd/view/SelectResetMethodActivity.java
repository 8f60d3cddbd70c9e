/*
 * Shows a single help text. A tap opens WebViewActivity on the reset-password page of the account
 * web host, titled with the same help string, so no reset happens on this screen itself.
 */
package com.transsion.xuanniao.account.pwd.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.help.view.WebViewActivity;

import account2.AccountDomains;
import res.StringRes;

/**
 * Forgot password: the reset happens on the account service's page.
 */
public class SelectResetMethodActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // 24 dp turned into pixels for the screen's density, rounded.
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(StringRes.xn_login_help);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(SelectResetMethodActivity.this, StringRes.xn_login_help, AccountDomains.getWebHost() + "/help/reset-password");
            }
        });
        setContentView(text);
    }
}
