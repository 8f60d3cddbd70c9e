package com.transsion.xuanniao.account.center.view;

import android.os.Bundle;
import android.widget.TextView;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;

import app.token.TokenStore;

/**
 * The signed-in user's centre: who is signed in.
 */
public class UserCenterActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        AccountRes account = TokenStore.SingletonHolder.instance.getAccountInfo(this);
        if (account != null) {
            text.setText(account.nickname + "\n" + (account.email != null ? account.email : account.phone));
        }
        setContentView(text);
    }
}
