/*
 * Lists two tappable rows, the user agreement and the privacy policy. Each opens WebViewActivity
 * with the row's title and the AccountDomains web host joined with the row's path.
 */
package com.transsion.xuanniao.account.help.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;

import account2.AccountDomains;
import res.StringRes;

/**
 * Help and privacy: the agreement and the policy pages.
 */
public class PrivacyCenterActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        addRow(list, StringRes.xn_user_agreement, "/help/agreement");
        addRow(list, StringRes.xn_privacy_policy, "/help/privacy");
        setContentView(list);
    }

    /**
     * titleRes and path are final so the click listener can capture them, and each row keeps its
     * own pair.
     */
    void addRow(LinearLayout list, final int titleRes, final String path) {
        TextView row = new TextView(this);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setText(titleRes);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is read at tap time, not when the row is built.
                WebViewActivity.start(PrivacyCenterActivity.this, titleRes, AccountDomains.getWebHost() + path);
            }
        });
        list.addView(row);
    }
}
